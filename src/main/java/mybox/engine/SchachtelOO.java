/*
 * Holds the dimensions and the six PlatteOO fields shared by all box variants, and draws the six
 * plates in a fixed order. Only a plain SchachtelOO builds its plates in the constructor.
 * Subclasses get the fields and the copied start point, and they must assign every plate
 * themselves before draw, or draw throws NullPointerException.
 */
package mybox.engine;

/**
 * A plain closed box of six plates. Subclasses set their own plates.
 */
public class SchachtelOO implements Figur
{
	
File4Qcad file4qcad;
public double laenge , breite , hoehe, materialDicke;
double zinkungsFaktor , laserBreite;
QVector aktPosStart;
public QVector centerGrundPlatte1 , centerGrundPlatte2;
public PlatteOO grundPlatte1 , grundPlatte2 , laengenPlatte1 , laengenPlatte2 , seitenPlatte1, seitenPlatte2;

public SchachtelOO(File4Qcad file4qcad  , QVector aktPosStart , double laenge , double breite , double hoehe , double materialDicke , double zinkungsFaktor , double laserBreite)
{
	this.laenge = laenge;
	this.breite = breite;
	this.hoehe = hoehe;
	this.materialDicke = materialDicke;
	this.zinkungsFaktor = zinkungsFaktor;
	this.laserBreite = laserBreite;
	this.file4qcad = file4qcad;
	// Copied so later changes to the caller's vector do not move the layout; SchachtelExt reads
	// this field in its init.
	this.aktPosStart = new QVector(aktPosStart.x, aktPosStart.y);
	// Subclasses set their own plates.
	if (getClass() != SchachtelOO.class) return;

	String[] typeGrundPlatte = {"F", "F", "F", "F"};
	String[] typeLaengenPlatte = {"M", "F", "M", "F"};
	String[] typeSeitenPlatte = {"M", "MR", "M", "MR"};
	// With start (0,0), laenge 100, breite 50, hoehe 40 and materialDicke 3, the plates start at
	// (0,0), (0,-40), (103,0), (103,-40), (209,6) and (209,-47).
	QVector aktPos = new QVector(aktPosStart);
	grundPlatte1 = new PlatteOO(file4qcad, aktPos, typeGrundPlatte, laenge, breite, materialDicke, zinkungsFaktor, laserBreite);
	aktPos.y -= hoehe;
	laengenPlatte1 = new PlatteOO(file4qcad, aktPos, typeLaengenPlatte, laenge, hoehe, materialDicke, zinkungsFaktor, laserBreite);
	aktPos.x += laenge + materialDicke;
	aktPos.y += hoehe;
	grundPlatte2 = new PlatteOO(file4qcad, aktPos, typeGrundPlatte, laenge, breite, materialDicke, zinkungsFaktor, laserBreite);
	aktPos.y -= hoehe;
	laengenPlatte2 = new PlatteOO(file4qcad, aktPos, typeLaengenPlatte, laenge, hoehe, materialDicke, zinkungsFaktor, laserBreite);
	aktPos.x += (laenge + materialDicke + 3);
	aktPos.y += (hoehe + 2 * materialDicke);
	seitenPlatte1 = new PlatteOO(file4qcad, aktPos, typeSeitenPlatte, hoehe, breite, materialDicke, zinkungsFaktor, laserBreite);
	aktPos.y -= (breite + materialDicke);
	seitenPlatte2 = new PlatteOO(file4qcad, aktPos, typeSeitenPlatte, hoehe, breite, materialDicke, zinkungsFaktor, laserBreite);
}

public void draw()
{
	grundPlatte1.draw();
	laengenPlatte1.draw();
	grundPlatte2.draw();
	laengenPlatte2.draw();
	seitenPlatte1.draw();
	seitenPlatte2.draw();
}



}

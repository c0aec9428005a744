package mybox.engine;

/**
 * Stores sizes only. The plates stay null until a subclass assigns them, and draw() needs all six.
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
	// Copied into a new vector, so later changes to the caller's vector do not shift the layout.
	this.aktPosStart = new QVector(aktPosStart.x, aktPosStart.y);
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

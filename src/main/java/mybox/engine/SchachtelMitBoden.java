/*
 * Builds a box whose two length plates and two side plates each get an extra line (isFemale false)
 * at distance bodenHoehe: horizontal on the length plates, vertical with backset on the side
 * plates. The SchachtelOO constructor returns early for subclasses, so this constructor fills the
 * inherited plate fields itself. draw reuses the parent's draw of those six fields.
 */
package mybox.engine;

public class SchachtelMitBoden extends SchachtelOO
{
public QVector aktPos;

public SchachtelMitBoden(File4Qcad file4qcad, QVector aktPosStart, double laenge, double breite, double hoehe , double bodenHoehe, double materialDicke, double zinkungsFaktor, double laserBreite)
{
	super(file4qcad, aktPosStart, laenge, breite, hoehe , materialDicke , zinkungsFaktor , laserBreite);

	String[] typeGrundPlatte = new String[]{"F", "F", "F", "F"};
	aktPos = new QVector(aktPosStart);
	grundPlatte1 = new PlatteOO(file4qcad, aktPos, typeGrundPlatte, laenge, breite, materialDicke,  zinkungsFaktor, laserBreite);

	aktPos.y -= (hoehe + materialDicke);
	// Edge-type strings per side passed to PlatteOO; the G entry sits on the length plate's first
	// side and on the side plate's fourth.
	String[] typeLaengenPlatte = new String[]{"G", "F", "M", "F"};
	laengenPlatte1 = new PlatteOO(file4qcad, aktPos, typeLaengenPlatte, laenge, hoehe, materialDicke, zinkungsFaktor,  laserBreite);
	boolean isFemale = false;
	boolean isHorizontal = true;
	double orthoDistance = bodenHoehe;
	boolean noBackset = false;
	laengenPlatte1.addLinie(isFemale,isHorizontal,orthoDistance,noBackset);

	// Plates are spaced by hoehe + materialDicke vertically and laenge + 5 horizontally. aktPos is
	// a public field, so the position after the last plate stays readable.
	aktPos.x += (laenge + 5);
	aktPos.y += (hoehe + materialDicke );
	grundPlatte2 = new PlatteOO(file4qcad, aktPos, typeGrundPlatte, laenge, breite, materialDicke, zinkungsFaktor,  laserBreite);

	aktPos.y -= (hoehe + materialDicke);
	laengenPlatte2 = new PlatteOO(file4qcad, aktPos, typeLaengenPlatte, laenge, hoehe, materialDicke, zinkungsFaktor,  laserBreite);
	laengenPlatte2.addLinie(isFemale,isHorizontal,orthoDistance,noBackset);

	String[] typeSeitenPlatte = new String[]{"M", "MR", "M", "G"};
	aktPos.x += (laenge + materialDicke + 3);
	aktPos.y += (hoehe + 2* materialDicke);
	boolean maleBackset=true;
	seitenPlatte1 = new PlatteOO(file4qcad, aktPos, typeSeitenPlatte, hoehe, breite, materialDicke, zinkungsFaktor,  laserBreite);
	seitenPlatte1.addLinie(isFemale,!isHorizontal,orthoDistance,maleBackset);

	aktPos.y -= (breite + materialDicke);
	seitenPlatte2 = new PlatteOO(file4qcad, aktPos, typeSeitenPlatte, hoehe, breite, materialDicke, zinkungsFaktor,  laserBreite);
	seitenPlatte2.addLinie(isFemale,!isHorizontal,orthoDistance,maleBackset);
}

@Override
public void draw(){
	super.draw();
}

}

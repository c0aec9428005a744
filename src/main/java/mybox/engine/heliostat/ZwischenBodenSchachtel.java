/*
 * Lays out the cut plates of a box with an intermediate floor. The parent constructor first runs
 * with the same dimensions. The plate fields are then rebuilt, and a third base plate is added at
 * positions reached by walking one position vector through the layout. The length plates and side
 * plates each get a line at the floor height bodenHoehe. draw() adds the third base plate to what
 * the parent draws.
 */
package mybox.engine.heliostat;

import mybox.engine.File4Qcad;
import mybox.engine.PlatteOO;
import mybox.engine.QVector;
import mybox.engine.SchachtelOO;

public class ZwischenBodenSchachtel extends SchachtelOO {
	
	public QVector aktPos;

	/**
	 * Third base plate, placed above grundPlatte2; being declared in this class, it is drawn only
	 * by the override of draw().
	 */
	PlatteOO grundPlatte3;


	public ZwischenBodenSchachtel(File4Qcad file4qcad,
			QVector aktPosStart, 
			double laenge, double breite, double hoehe, double bodenHoehe,
			double materialDicke, double zinkungsFaktor,
			double laserBreite)
	{
		super(file4qcad, aktPosStart, laenge, breite, hoehe, materialDicke, zinkungsFaktor, laserBreite);

		// Four edge types, one per side of the plate; base plates use the same type on every side.
		String[] typeGrundPlatte = {"F", "F", "F", "F"};
		
		aktPos = new QVector(aktPosStart);
		
		grundPlatte1 = new PlatteOO(file4qcad, aktPos, typeGrundPlatte, laenge, breite, materialDicke, zinkungsFaktor, laserBreite);

		// aktPos walks the layout. Here y drops by hoehe so laengenPlatte1 sits below
		// grundPlatte1; the step after it brings y back to the start.
		aktPos.y -= hoehe;
		
		String[] typeLaengenPlatte = {"M", "F", "M", "F"};

		laengenPlatte1 = new PlatteOO(file4qcad, aktPos, typeLaengenPlatte, laenge, hoehe, materialDicke, zinkungsFaktor, laserBreite);

		// Line settings shared by every addLinie call; the side plates flip isHorizontal and pass
		// maleBackset in place of noBackset.
		boolean isFemale = false;
		boolean isHorizontal = true;
		double orthoDistance = bodenHoehe;
		boolean noBackset = false;
		
		laengenPlatte1.addLinie(isFemale, isHorizontal, orthoDistance, noBackset);
		
		// Net move after the drop: x steps one plate length plus material thickness to the right
		// and y returns to the start, so grundPlatte2 starts level with grundPlatte1.
		aktPos.x += laenge + materialDicke;
		aktPos.y += hoehe;

		grundPlatte2 = new PlatteOO(file4qcad, aktPos, typeGrundPlatte, laenge, breite, materialDicke, zinkungsFaktor, laserBreite);

		aktPos.y += breite + materialDicke;

		grundPlatte3 = new PlatteOO(file4qcad, aktPos, typeGrundPlatte, laenge, breite, materialDicke, zinkungsFaktor, laserBreite);

		// With a start y of 0, grundPlatte3 started at breite + materialDicke, and this step lands
		// at -hoehe, the same row as laengenPlatte1.
		aktPos.y -= (breite + hoehe + materialDicke);

		laengenPlatte2 = new PlatteOO(file4qcad, aktPos, typeLaengenPlatte, laenge, hoehe, materialDicke, zinkungsFaktor, laserBreite);
		
		laengenPlatte2.addLinie(isFemale, isHorizontal, orthoDistance, noBackset);
		
		String[] typeSeitenPlatte = {"M", "MR", "M", "MR"};

		// Moves past the second column with 3 extra units of gap; y ends 2 * materialDicke above
		// the start height.
		aktPos.x += (laenge + materialDicke + 3);
		aktPos.y += (hoehe + 2 * materialDicke);

		boolean maleBackset = true;
		
		seitenPlatte1 = new PlatteOO(file4qcad, aktPos, typeSeitenPlatte, hoehe, breite, materialDicke, zinkungsFaktor, laserBreite);
		
		seitenPlatte1.addLinie(isFemale, ! isHorizontal, orthoDistance, maleBackset);

		aktPos.y -= (breite + materialDicke);

		seitenPlatte2 = new PlatteOO(file4qcad, aktPos, typeSeitenPlatte, hoehe, breite, materialDicke, zinkungsFaktor, laserBreite);
		seitenPlatte2.addLinie(isFemale, ! isHorizontal, orthoDistance, maleBackset);

	}

	@Override
	public void draw(){
		super.draw();

		// Drawn after the parent's plates.
		grundPlatte3.draw();

	}
}

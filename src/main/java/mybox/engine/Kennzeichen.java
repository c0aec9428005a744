/*
 * Draws a positioning mark into the QCAD file as soon as it is constructed: a circle of radius 2.0
 * around punkt plus an X made of two diagonals.
 */
package mybox.engine;

/***
 * 
 * Rahmen als unterstützung beim Positionieren
 *
 */
public class Kennzeichen implements Figur{

	File4Qcad file4qcad;
	QVector punkt;

	/**
	 * Zeichnet das Kennzeichen sofort am Punkt
	 */
	public Kennzeichen(File4Qcad file4qcad, QVector punkt){
		this.punkt = new QVector(punkt);		

		this.file4qcad = file4qcad;
		draw();
	}

	public void draw(){
		Circle circle = new Circle(file4qcad,punkt, 2.0);
		circle.draw();
		// The diagonals join opposite corners of the square reaching ±1 from punkt, so each corner
		// is √2 (about 1.41) away and lies inside the radius-2.0 circle.
		QVector lowerLeft = new QVector(punkt.x-1.0, punkt.y -1.0);
		QVector upperRight = new QVector(punkt.x + 1.0, punkt.y + 1.0);
		
		QVector upperLeft = new QVector(punkt.x -1.0, punkt.y + 1.0);
		QVector lowerRight = new QVector(punkt.x + 1.0, punkt.y - 1.0);
		file4qcad.println(QVector.printLine(lowerLeft, upperRight));

		file4qcad.println(QVector.printLine(upperLeft, lowerRight));

	}

}

/*
 * Models a rectangle, either axis-aligned or rotated, by its lower-left corner and two edge
 * vectors. It derives the other three corners and the diagonal angle alpha, and writes its sides
 * as text lines to the shared File4Qcad. Each constructor sets either the opposite corner or the
 * edge vectors and then calls init, which picks its branch by whether the edge vectors are already
 * set. drawJamaica creates four triangles reaching inward from the sides and records their apexes.
 */
package mybox.engine;

public class Rectangle implements Figur
{
public File4Qcad file4qcad= null;
QVector lowerLeft = null , upperRight = null  , lowerRight = null , upperLeft = null;
QVector lowerLeft2lowerRight = null , lowerLeft2upperLeft = null;
/**
 * Apex of each triangle from drawJamaica, filled in the order bottom, left, top, right.
 */
QVector [] jamaicaMiddle = new QVector[4];
double laenge , breite , alpha;

public Rectangle(File4Qcad file4qcad , QVector lowerLeft, QVector upperRight)
{
	this.file4qcad = file4qcad;
	this.lowerLeft = lowerLeft;
	this.upperRight = upperRight;
	init();
}

public Rectangle(File4Qcad file4qcad , QVector lowerLeft, double laenge , double breite)
{
	this.file4qcad = file4qcad;
	this.lowerLeft = lowerLeft;
	upperRight = new QVector(lowerLeft.x + laenge, lowerLeft.y + breite);
	 init();
}

/**
 * Rotates by phi radians: with laenge 4, breite 3 and phi π/2 the edge vectors are about (0,4) and
 * (-3,0). laenge and breite must be assigned here because init reads them for alpha in this
 * branch.
 */
public Rectangle(File4Qcad file4qcad, QVector lowerLeft, double laenge, double breite, double phi)
{
	this.file4qcad = file4qcad;
	this.lowerLeft = lowerLeft;
	this.laenge = laenge;
	this.breite = breite;
	lowerLeft2lowerRight = new QVector(laenge * Math.cos(phi) , laenge * Math.sin(phi));
	lowerLeft2upperLeft = new QVector(-breite * Math.sin(phi) , breite * Math.cos(phi));
	 init();
}



public void init()
{
	// The two axis-aligned constructors leave the edge vectors null, so the corners define the
	// box. For lowerLeft (0,0) and upperRight (4,3) this gives laenge 4, breite 3 and alpha
	// atan(0.75) ≈ 0.64. A laenge of 0 makes breite/laenge infinite or NaN.
	if(lowerLeft2lowerRight == null || lowerLeft2upperLeft == null)
	{
		lowerLeft2lowerRight  = new QVector(upperRight.x - lowerLeft.x, 0);
		lowerLeft2upperLeft  = new QVector(0 , upperRight.y - lowerLeft.y);
		lowerRight = new  QVector(upperRight.x , lowerLeft.y);
		upperLeft = new QVector(lowerLeft.x, upperRight.y);
		this.laenge = upperRight.x - lowerLeft.x;
		this.breite = upperRight.y - lowerLeft.y;
		alpha= Math.atan(breite/laenge);	
	} else
	{
		lowerRight = new  QVector(lowerLeft.x + lowerLeft2lowerRight.x , lowerLeft.y + lowerLeft2lowerRight.y);
		upperLeft = new QVector(lowerLeft.x + lowerLeft2upperLeft.x, lowerLeft.y + lowerLeft2upperLeft.y);
		 upperRight = new  QVector(lowerLeft.x + lowerLeft2lowerRight.x + lowerLeft2upperLeft.x,
				                          lowerLeft.y + lowerLeft2lowerRight.y + lowerLeft2upperLeft.y);
			alpha= Math.atan(breite/laenge);	
	}
}

public void draw()
{
	file4qcad.println(lowerLeft2lowerRight.printLineAktPosNeutral(lowerLeft));
	file4qcad.println(lowerLeft2upperLeft.printLineAktPosNeutral(lowerRight));
	file4qcad.println(lowerLeft2upperLeft.printLineAktPosNeutral(lowerLeft));
	file4qcad.println(lowerLeft2lowerRight.printLineAktPosNeutral(upperLeft));
}


/**
 * Each flag switches one side on. Lines are written in the order bottom, right, left, top,
 * whatever the argument order.
 */
public void draw(boolean unten , boolean rechts , boolean oben , boolean links)
{
	if(unten)
	file4qcad.println(lowerLeft2lowerRight.printLineAktPosNeutral(lowerLeft));
	
	if(rechts)
	file4qcad.println(lowerLeft2upperLeft.printLineAktPosNeutral(lowerRight));
	
	if(links)
	file4qcad.println(lowerLeft2upperLeft.printLineAktPosNeutral(lowerLeft));
	
	if(oben)
	file4qcad.println(lowerLeft2lowerRight.printLineAktPosNeutral(upperLeft));
}


public void drawJamaica(double jamaicaBreite)
{
	// For laenge 4, breite 3 (sin 0.6, cos 0.8) and width 1.2, sLaenge is 1, so the bottom
	// triangle runs from x 1 to 3 with apex (2, 0.75). sBreite is 0.75, so the left triangle spans
	// y 0.75 to 2.25 with apex (1, 1.5), all relative to lowerLeft. The offsets are added along x
	// and y, not along the edge vectors.
	double sLaenge = jamaicaBreite / (2 * Math.sin(alpha));
	jamaicaMiddle[0] = new QVector(lowerLeft.x + (this.laenge /2), lowerLeft.y + (Math.tan(alpha)) * ((this.laenge /2)-sLaenge));
	new Triangle(file4qcad, new QVector(lowerLeft.x + sLaenge, lowerLeft.y), new QVector(lowerRight.x - sLaenge , lowerRight.y) , jamaicaMiddle[0]);
	
	double PIHalbe =Math.PI / 2;
	double sBreite = jamaicaBreite / (2 * Math.cos(alpha));
	jamaicaMiddle[1] = new QVector(lowerLeft.x + (Math.tan(PIHalbe - alpha) * (this.breite /2-sBreite)), lowerLeft.y+ (this.breite /2)); 
	new Triangle (file4qcad, new QVector(lowerLeft.x , lowerLeft.y + sBreite), new QVector(upperLeft.x,upperLeft.y -sBreite), jamaicaMiddle[1]);

	jamaicaMiddle[2] = new QVector(upperLeft.x + (this.laenge /2), upperLeft.y - (Math.tan(alpha)) * ((this.laenge /2)-sLaenge));
	new Triangle(file4qcad, new QVector(upperLeft.x + sLaenge, upperLeft.y), new QVector(upperRight.x - sLaenge , upperRight.y) , jamaicaMiddle[2]);
	
	jamaicaMiddle[3] = new QVector(lowerRight.x - (Math.tan(PIHalbe - alpha) * (this.breite /2-sBreite)), lowerRight.y + (this.breite /2)); 
	new Triangle (file4qcad, new QVector(lowerRight.x , lowerRight.y + sBreite), new QVector(upperRight.x,upperRight.y -sBreite), jamaicaMiddle[3]);
	
}

}

/*
 * Places and draws the rudder side of a servo on a counter box, either a Schachtel or a
 * SchachtelExt. The constructor fixes the rudder dimensions. One of the two position methods
 * computes the axle point from the plate geometry plus the diagSpace and diagFromRudderCenter of
 * the matching servo body, and also prepares the counter-suspension circle on the opposite plate.
 * draw then emits the concentric axle circles, four fixing holes and that suspension circle. A
 * position method must run before draw.
 */
package mybox.engine.servo;

import mybox.engine.Circle;
import mybox.engine.Figur;
import mybox.engine.File4Qcad;
import mybox.engine.QVector;
import mybox.engine.Schachtel;
import mybox.engine.SchachtelExt;

public class ServoRudder implements Figur
{	
	File4Qcad file4qcad;
	
	double laserBreite;
	
	/**
	 * Indices 0 to 3 are used in draw as the right, up, left and down hole distances.
	 */
	double[] dist2m0 = new double[4];  // Abstand von der Mitte des "m0" i.e. mm0.
	
	double befestLochDm;
	double befestLochRadius;
	
	double m0;
	double mm0; // fixiert und dreht sich dann zusammen mit dem Servo
	
	double s0;
		
	public double length;
	public double extraMargin;

	QVector center; // abs position
	
	Schachtel gegenBox;
	SchachtelExt gegenBoxExt;
	public QVector gegenBoxAchse;          // abs Position der Achse im Gegen-Box 
	
	ServoKorpus korpus;
	ServoKorpusOO korpusOO;
	public QVector gegenBoxGegenAchse;
	public Circle gegenAufhaengung;
	double gegenAchseRadius;
    
    public ServoRudder(File4Qcad file4qcad, String standardServo, double laserBreite)
    {
		this.file4qcad = file4qcad; 
		this.laserBreite = laserBreite;
		
		// Only dist2m0[0] depends on the servo name and stays 0.0 otherwise, while indices 1 to 3
		// are always set.
		if (standardServo.equalsIgnoreCase(Servo.S3111))
		{
			dist2m0[0] = 9.0;        // mit dem RoboGlas nachgemessen +- 0.05
		}
		
		dist2m0[1] = 8.55;
		dist2m0[2] = 9.0; 
		dist2m0[3] = 8.55;
		
		befestLochDm = 2;  // soll 2.0 mal eigentlich gefertigt werden
		befestLochRadius = befestLochDm/2;
		m0 = 6.05;
		mm0 = 7.45;
		
		s0 = 5;
		
		// 12 + 6.05/2 = 15.025.
		length = 12 + m0 / 2.0;
		extraMargin = 2;
		
		// Same formula as ServoKorpusOO's gegenAchseRadius, so the hole and the suspension match.
		gegenAchseRadius = 2.45 -  2 * laserBreite;  // 2.45 +- 0,05 				// shared with ServoKorpusOO
    }
	
	/**
	 * The axle x is taken from corner 1 of grundPlatte2 plus the body's diagSpace and diagonal,
	 * and y is the plate's mid-height. The counter-axle uses grundPlatte1 in the same way.
	 */
	public void positionIntoGegenBox(Schachtel gegenBox, ServoKorpus korpus) // die Seite, in die der Korpus gesteckt wird !
	{
		this.korpus = korpus;
		this.gegenBox = gegenBox;
		
		gegenBoxAchse = new QVector(gegenBox.grundPlatte2.ecke[1].x + korpus.diagSpace + korpus.diagFromRudderCenter, gegenBox.grundPlatte2.ecke[1].y + gegenBox.grundPlatte2.breite / 2.0);
		
		gegenBoxGegenAchse = new QVector(gegenBox.grundPlatte1.ecke[1].x  + korpus.diagSpace + korpus.diagFromRudderCenter, gegenBox.grundPlatte1.ecke[1].y + gegenBox.grundPlatte1.breite/2.0); // uebernommen nach ServoKorpus
		
		gegenAufhaengung = new Circle(file4qcad, gegenBoxGegenAchse, gegenAchseRadius);
	}
	
	/**
	 * Same scheme as positionIntoGegenBox, but x starts from the end of each plate's first edge
	 * line.
	 */
	public void positionIntoGegenBoxExt(SchachtelExt gegenBox, ServoKorpusOO korpus) //  file4qcad des Deckels !
	{
		this.korpusOO = korpus;
		this.gegenBoxExt = gegenBox;
		
		gegenBoxAchse = new QVector(gegenBox.platteOODP.randlinie[0].endPos.x + korpus.diagSpace + korpus.diagFromRudderCenter, gegenBox.platteOODP.ecke[1].y + gegenBox.platteOODP.breite/2.0);
		
		gegenBoxGegenAchse = new QVector(gegenBox.platteOOGP.randlinie[0].endPos.x + korpus.diagSpace + korpus.diagFromRudderCenter, gegenBox.platteOOGP.ecke[1].y + gegenBox.platteOOGP.breite / 2.0); // uebernommen nach ServoKorpus
		
		gegenAufhaengung = new Circle(file4qcad, gegenBoxGegenAchse, gegenAchseRadius);
	}
	
    /**
     * Draws circles of diameters mm0 and m0 around the axle. Each fixing-hole centre sits dist +
     * m0/2 + radius away, for example right 9 + 3.025 + 1 = 13.025 and up 8.55 + 3.025 + 1 =
     * 12.575.
     */
    public void draw()
    {
		(new Circle(file4qcad, gegenBoxAchse, mm0/2.0)).draw();
		(new Circle(file4qcad, gegenBoxAchse, m0/2.0)).draw();
			
		(new Circle(file4qcad, new QVector (gegenBoxAchse.x + (dist2m0[0] + m0/2.0 + befestLochRadius), gegenBoxAchse.y), befestLochRadius)).draw();
		(new Circle(file4qcad, new QVector (gegenBoxAchse.x - (dist2m0[2] + m0/2.0 + befestLochRadius), gegenBoxAchse.y), befestLochRadius)).draw();		
		(new Circle(file4qcad, new QVector (gegenBoxAchse.x, gegenBoxAchse.y + (dist2m0[1] + m0/2.0 + befestLochRadius)), befestLochRadius)).draw();		
		(new Circle(file4qcad, new QVector (gegenBoxAchse.x, gegenBoxAchse.y - (dist2m0[3] + m0/2.0 + befestLochRadius)), befestLochRadius)).draw();		
		// The counter-suspension lies on the opposite plate but is written to the same file4qcad.
		gegenAufhaengung.draw();		
    }

}

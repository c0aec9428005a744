/*
 * Works out where an S3111 servo body and its mounting holes sit on one of two paired plates of a
 * SchachtelExt, then draws them into a File4Qcad. The constructor fills in fixed servo dimensions.
 * positionIntoServoBox anchors the lower-left hole on the first plate and derives every other
 * point from it: the hole rectangle, the body centre, the rudder centre, a diagonal distance, and
 * the matching counter-axle point on the second plate. ServoRudder reads diagFromRudderCenter,
 * diagSpace and gegenAchseRadius afterwards. That method must run before any draw method, because
 * they all read the points it sets.
 */
package mybox.engine.servo;

import mybox.engine.Circle;
import mybox.engine.Figur;
import mybox.engine.File4Qcad;
import mybox.engine.QVector;
import mybox.engine.SchachtelExt;

public class ServoKorpusOO implements Figur
{
	/**
	 * Accepted values for plattenTyp in positionIntoServoBox, compared ignoring case. One selects
	 * platteOODP/platteOOGP and the other the front and back laengenPlatte.
	 */
	public final static String intoGrundplatte =     "intoGrundPlatte";
	public final static String intoLaengenPlatte =   "intoLaengenPlatte";
	
	File4Qcad file4qcad;
	 
	double laserBreite;
	double materialDicke;
	
	/**
	 * Hole centres, set by positionIntoServoBox. lowerLeftHole is the anchor and the other three
	 * are offset from it.
	 */
	QVector lowerLeftHole, upperLeftHole, upperRightHole, lowerRightHole;
	QVector center;
	
	QVector lowerLeftEcke,  lowerRightEcke;
	
	QVector rudderCenter;
	
	public QVector gegenAchseCenter;
	public double  gegenAchseRadius;
	
	double langSeiteLochDistance;
	double kurzSeiteLochDistance;
	double lochRadius;
	
	double korpusLaenge;         // Korpus liegt mittig auf den Loechers
	/**
	 * Used for the corners and the rudder position, while the drawn outline uses korpusLaenge.
	 */
	double korpusLaengeOhneNase;
	double korpusBreite;
	
	double rudderBefestLochDm;  // macht kein Sinn mit dem Metallring des Ruders und der Box eng zu tollerieren, da der MetallRing dicker ist als das Loch in Metall selbst. Wird besser 0.05 zu klein gewählt
	double rudderBefestLochRadius;   // fuer den Einbau des Metallring in das Material !
	double rudderZyl2Back;
	double rudderZyl0;
	double servoUnterBefestigung;
	public double servoProtruding;
	
	double abstand2BoxInnenWand;
		
	double boxInnenLaenge;
	double boxInnenBreite;
	double boxInnenHoehe;
	
	public double diagFromRudderCenter;
	double diagSpace; // space between Diagonal and RudderAchseGegenAchse
	
	/**
	 * Only Servo.S3111 (case ignored) gets dimensions. For any other name every dimension stays
	 * 0.0, so all later points collapse onto the hole anchor.
	 */
	public ServoKorpusOO(File4Qcad file4qcad, String standardServo, double materialDicke, double laserBreite)
    {	
		this.file4qcad = file4qcad;
		this.laserBreite = laserBreite;
		this.materialDicke = materialDicke;
		if (standardServo.equalsIgnoreCase(Servo.S3111))
		{
			langSeiteLochDistance = 43.5;        // mit dem RoboGlas nachgemessen
			kurzSeiteLochDistance = 5.75;        // will be measured precisely !!
			lochRadius = 2;
			
			korpusLaenge = 41.6;
			korpusLaengeOhneNase = 40.0;
			korpusBreite = 20;		
						
			servoUnterBefestigung = 26.5;        // nachgemessen
						
			abstand2BoxInnenWand = 4;
			
			// For S3111: length 43.5 + 4·2 + 2·4 = 59.5, width 20 + 2·4 = 28, height 26.5 + 17 =
			// 43.5.
			boxInnenLaenge = langSeiteLochDistance + 4 * lochRadius + 2 * abstand2BoxInnenWand;
			boxInnenBreite = korpusBreite + 2 * abstand2BoxInnenWand;
			boxInnenHoehe = servoUnterBefestigung + 17; // Korpus plus 1mm-2-gegenseitige-Luft zwischen Servo-Korpus und Box-Deckel
			
			rudderZyl2Back = 27.6;
			rudderZyl0 = 5.65;
			servoProtruding = 16.7;
		}
		
    }
	

	
	/**
	 * plattenTyp must match one of the two constants, because only those branches pick the plates
	 * and set lowerLeftHole. Everything below depends on it.
	 */
	public void positionIntoServoBox(SchachtelExt servoBox, String plattenTyp)
	{   			
		QVector platte1Ecke0 = null, platte1Center = null, platte2Ecke0 = null;
		
		if (plattenTyp.equalsIgnoreCase (intoGrundplatte))
		{				
			platte1Ecke0 = servoBox.platteOODP.ecke[0];
			platte1Center = servoBox.platteOODP.center;
			platte2Ecke0 = servoBox.platteOOGP.ecke[0];
			// The x value is inset from the plate corner by wall thickness, wall gap and one hole
			// radius. The y value is half the short hole gap plus a radius below the plate centre:
			// center.y − 2.875 − 2 = center.y − 4.875.
			lowerLeftHole = new QVector(platte1Ecke0.x + materialDicke + abstand2BoxInnenWand + lochRadius, platte1Center.y - kurzSeiteLochDistance/2 - lochRadius);
		}
		
		if (plattenTyp.equalsIgnoreCase (intoLaengenPlatte))
		{				
			platte1Ecke0 = servoBox.laengenPlatteVorne.ecke[0];
			platte1Center = servoBox.laengenPlatteVorne.center;
			platte2Ecke0 = servoBox.laengenPlatteHinten.ecke[0];
			lowerLeftHole = new QVector(platte1Ecke0.x + materialDicke + abstand2BoxInnenWand + lochRadius, platte1Center.y - kurzSeiteLochDistance/2 - lochRadius);		
		}
		
		// Hole centres form a 47.5 × 9.75 rectangle (43.5 + 2·2 by 5.75 + 2·2). This matches
		// StandardServo's ±23.75 / ±4.875 offsets.
		upperLeftHole = new QVector(lowerLeftHole.x,     lowerLeftHole.y     + kurzSeiteLochDistance + 2 * lochRadius);
		upperRightHole = new QVector(upperLeftHole.x + langSeiteLochDistance + 2 * lochRadius, upperLeftHole.y);
		lowerRightHole = new QVector(lowerLeftHole.x + langSeiteLochDistance + 2 * lochRadius, lowerLeftHole.y);
		
		// The midpoint of the hole rectangle serves as the body centre for the corners, the rudder
		// and draw.
		center = new QVector((lowerLeftHole.x + lowerRightHole.x)/2.0, (lowerLeftHole.y + upperLeftHole.y) / 2.0);
		
		lowerLeftEcke = new QVector(center.x - korpusLaengeOhneNase / 2.0, center.y - korpusBreite / 2.0);
		lowerRightEcke = new QVector(center.x + korpusLaengeOhneNase / 2.0, center.y - korpusBreite / 2.0);
		
		// For S3111: x = center.x + 20 − 27.6 − 2.825 = center.x − 10.425. The rudder lies on the
		// body's long axis, since y works out to center.y.
		rudderCenter = new QVector(lowerRightEcke.x - rudderZyl2Back - rudderZyl0 / 2.0, lowerRightEcke.y + korpusBreite/2.0);
		
		// This offset from plate 1's corner is reused below to put the counter-axle at the same
		// relative spot on plate 2.
		QVector rC2servoBox = new QVector(rudderCenter.x - platte1Ecke0.x, rudderCenter.y - platte1Ecke0.y);	
		
	   // The rudder lies right of the plate corner, so this distance is positive and grows below.
	   double rudderCenter2Front = rudderCenter.x - platte1Ecke0.x;
	   // The vertical distance from the plate corner up to the body centre.
	   double halbePlatte = center.y - platte1Ecke0.y;
	   
	    if (plattenTyp.equalsIgnoreCase (intoLaengenPlatte))
		{					
			// On the length plates both legs grow by the box's material thickness before the
			// diagonal is taken.
			rudderCenter2Front = rudderCenter2Front + servoBox.materialDicke; //  RudderCenter einen halben Stift hinter der Front. 
			halbePlatte = halbePlatte + servoBox.materialDicke;
		}
	   
	   // The hypotenuse of the two legs; for example, legs 30 and 40 give 50. ServoRudder adds
	   // this to diagSpace to place its axle.
	   diagFromRudderCenter = Math.sqrt (rudderCenter2Front * rudderCenter2Front + halbePlatte * halbePlatte);		
			
		gegenAchseCenter = new QVector(platte2Ecke0.x + rC2servoBox.x, platte2Ecke0.y + rC2servoBox.y);	

		// For example, laserBreite 0.1 gives 2.45 − 0.2 = 2.25. ServoRudder's constructor computes
		// the same value.
		gegenAchseRadius = 2.45 - 2 * laserBreite;  //  2.45 +- 0,05 *** Gegenachse ist 1,8      // shared with ServoRudder
		
		// for diagSpace the ServoKorpus (i.e. the RudderAchse) and the Servo RudderAchse(im "gegenBox") in X place on the same line
		diagSpace = gegenAchseRadius;
	}
	
	/**
	 * Needs positionIntoServoBox first. The outline is centred on center with length 41.6, so it
	 * reaches 0.8 past each corner computed from the 40.0 length without the nose.
	 */
	public void draw()
	{
		(new Circle(file4qcad, lowerLeftHole, lochRadius)).draw();
		(new Circle(file4qcad, upperLeftHole, lochRadius)).draw();
		(new Circle(file4qcad, upperRightHole, lochRadius)).draw();
		(new Circle(file4qcad, lowerRightHole, lochRadius)).draw();
		
		
		QVector lowerLeftRectPos = new QVector (center.x - korpusLaenge / 2.0, center.y - korpusBreite / 2.0);
		QVector upperLeftRectPos = new QVector (center.x - korpusLaenge / 2.0, center.y + korpusBreite / 2.0);		
		QVector lowerRightRectPos = new QVector (center.x + korpusLaenge / 2.0, center.y - korpusBreite / 2.0);							
		
		QVector vertikale = new QVector(0.0, korpusBreite);
		QVector horizontale = new QVector(korpusLaenge, 0.0);
		
		// Left, bottom, top and right edges are each printed as a vector from a start corner, so
		// the upper-right corner is never needed.
		file4qcad.println (vertikale.printLineAktPosNeutral(lowerLeftRectPos));
		file4qcad.println (horizontale.printLineAktPosNeutral(lowerLeftRectPos));
				
		file4qcad.println (horizontale.printLineAktPosNeutral(upperLeftRectPos));		
		file4qcad.println (vertikale.printLineAktPosNeutral(lowerRightRectPos));
		
    }
	
	/**
	 * Draws a circle of radius mm0/2 (3.725 with ServoRudder's values) at the rudder centre found
	 * by positionIntoServoBox.
	 */
	public void drawRudderHoleAtBox(ServoRudder rudder)
	{
		(new Circle(file4qcad, rudderCenter, rudder.mm0/2.0)).draw();
	}
	
	/**
	 * Draws at the point mirrored onto the second plate, with the laser-adjusted radius.
	 */
	public void drawGegenAchse()
	{
		(new Circle(file4qcad, gegenAchseCenter, gegenAchseRadius)).draw();
	}	
}

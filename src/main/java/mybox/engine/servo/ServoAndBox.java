/*
 * Computes the geometry for a servo mount made of two boxes. The servo box's first base plate
 * holds the four fixing holes, the body outline and the shaft hole, and its second base plate
 * holds a matching axle hole. The counter box carries a counter axle placed out from its corner.
 * The constructor sets dimensions only for the S3111 type, builds servoBox at drawPos, derives the
 * hole, body and rudder positions from it, then sizes and places gegenBox. The draw methods only
 * emit shapes from these stored positions to file4qcad, so they rely on the constructor having
 * completed.
 */
package mybox.engine.servo;

import java.io.IOException;

import mybox.engine.Circle;
import mybox.engine.File4Qcad;
import mybox.engine.QVector;
import mybox.engine.Schachtel;

public class ServoAndBox {

	// create ServoBox as a part with a compound structure by use of the Servo components
	
	public static final String versionNo = "2.0";
	
	public static final String S3111 = "Conrad S3111";
	
	File4Qcad file4qcad;


	QVector lowerLeftHole;
	QVector upperLeftHole;
	QVector upperRightHole;
	QVector lowerRightHole;
	QVector center;

	/**
	 * Fixed material settings used for both boxes and for the axle radius; unlike in Servo, they
	 * are not constructor parameters.
	 */
	double materialDicke = 4.0;
	double zinkungsFaktor = 1.0;
	double laserBreite = 0.03;
	
	double langSeiteLochDistance;
	double kurzSeiteLochDistance;
	
	double lochRadius;
	
	double korpusLaenge;
	double korpusLaengeOhneNase;
	
	double korpusBreite;
	
	double boxLaenge;
	double boxBreite;
	double boxHoehe;
	
	QVector gegenBoxGegenAchse;
	
	Circle gegenAufhaengung;
	
	// in order to use a positioning inside
	// insertsionPos would be lower left, inner ecke of box
	QVector lowerLeftEcke;

	ServoRudder rudder;
	
	double rudderZyl2Back;
	double rudderZyl0;
	QVector rudderCenter;


	/**
	 * Axle hole on servoBox.grundPlatte2, at the same offset from that plate's corner 0 as
	 * rudderCenter has from grundPlatte1's corner 0.
	 */
	QVector gegenAchseCenter;

	double gegenAchseRadius;
	
	double diagFromRudderCenter;
	double diagSpace;

	double gegenBoxLaenge;
	double gegenBoxBreite;
	double gegenBoxHoehe;
	
	Schachtel servoBox;

	double servoProtruding;
	
	QVector drawPos;
	
	/**
	 * korpusOffset = Abstand bei componente "Korpus"
	 */
	QVector korpusOffset;
	
	/**
	 * Extra length passed to the Schachtel constructor for gegenBox.
	 */
	double gegenBoxExtension;
	
	Schachtel gegenBox;
	
	QVector gegenBoxPos;
	
	/**
	 * Erzeugt ServoBox und GegenBox fuer den angegebenen Servo-Typ.
	 * 
	 * @param file4qcad           Ausgabedatei
	 * @param aktPos              Start der Skizzierung
	 * @param type                Servo-Typ, z.B. S3111
	 * 
	 * @throws IOException
	 * @throws SecurityException 
	 * @see Schachtel 
	 */
	public ServoAndBox(File4Qcad file4qcad, QVector aktPos, String type) throws SecurityException, IOException {
		
		drawPos = new QVector(aktPos);
		lowerLeftHole = new QVector(aktPos);
		
		this.file4qcad = file4qcad;

		if(type.equalsIgnoreCase(S3111) ) {
			langSeiteLochDistance =  43.5;
			kurzSeiteLochDistance =  5.75;
			lochRadius = 2;
			korpusLaenge = 41.6;
			korpusLaengeOhneNase = 40.0;
			
			korpusBreite 	= 20.0;

			rudder = new ServoRudder(file4qcad, type, laserBreite);
			
			rudderZyl2Back = 27.6;
			rudderZyl0 = 5.65;

			// Inner size plus one wall on each side; with materialDicke 4 the box is 73 by 43 by
			// 48.
			boxLaenge 		= 65 + 2 * materialDicke;
			boxBreite 		= 35 + 2 * materialDicke;
			boxHoehe  		= 40 + 2 * materialDicke;
			
			korpusOffset  	= new QVector(12.75, 16.625);
			servoProtruding =  16.7;

			// Example: 48 + 16.7 + 12 = 76.7 high; gegenBox is as wide as servoBox is high and as
			// long as servoBox.
			gegenBoxHoehe 			= boxHoehe + servoProtruding + 3 * materialDicke;
			gegenBoxBreite 			= boxHoehe;
			gegenBoxLaenge 			= boxLaenge;

		}

		servoBox = new Schachtel(file4qcad, drawPos, boxLaenge, boxBreite, boxHoehe, materialDicke, zinkungsFaktor, laserBreite);
		
		// Replaces the value taken from aktPos; with drawPos (0, 0) the lower left hole is at
		// (12.75, 16.625).
		lowerLeftHole = drawPos.vecAdd(korpusOffset);
		
		// Center spacing is the gap plus two radii: the upper holes sit at y 16.625 + 5.75 + 4 =
		// 26.375 and the right holes at x 12.75 + 43.5 + 4 = 60.25.
		upperLeftHole = new QVector(lowerLeftHole.x, lowerLeftHole.y + kurzSeiteLochDistance + 2 * lochRadius);
		upperRightHole = new QVector(upperLeftHole.x + langSeiteLochDistance + 2 * lochRadius, upperLeftHole.y);
		lowerRightHole = new QVector(lowerLeftHole.x + langSeiteLochDistance + 2 * lochRadius, lowerLeftHole.y);
		
		// Midpoint of the holes, (36.5, 21.5) in the example; lowerLeftEcke then uses the 40
		// length without the nose, giving (16.5, 11.5).
		center = new QVector((lowerLeftHole.x + lowerRightHole.x) / 2, (lowerLeftHole.y + upperLeftHole.y) / 2);
		
		lowerLeftEcke = new QVector(center.x - korpusLaengeOhneNase/2, center.y - korpusBreite /2);
		

// now get the neighbour rudder positioned 
	     
	     // center from lower left ecke !!
	     rudderCenter = new QVector(lowerLeftEcke.x + rudderZyl2Back + rudderZyl0 / 2, lowerLeftEcke.y + korpusBreite/2);

	     // rudderCenter, (16.5 + 27.6 + 2.825, 21.5) = (46.925, 21.5) in the example, is restated
	     // relative to corner 0 of grundPlatte1 so it can be moved onto grundPlatte2.
	     QVector rC2servoBox = new QVector(rudderCenter.x - servoBox.grundPlatte1.ecke[0].x, rudderCenter.y - servoBox.grundPlatte1.ecke[0].y);
	     
	     // Distance to corner 1 along x and half the plate height from corners 0 and 3; their
	     // hypotenuse is the diagonal from the shaft to the front corner.
	     double rudderCenter2Front = servoBox.grundPlatte1.ecke[1].x - rudderCenter.x;
	     double halbeGrundPlatte = (servoBox.grundPlatte1.ecke[3].y - servoBox.grundPlatte1.ecke[0].y) / 2;
	     
	     diagFromRudderCenter = Math.sqrt(rudderCenter2Front * rudderCenter2Front + halbeGrundPlatte * halbeGrundPlatte);
	     
	     gegenAchseCenter = new QVector(servoBox.grundPlatte2.ecke[0].x + rC2servoBox.x, servoBox.grundPlatte2.ecke[0].y + rC2servoBox.y);
	     

	     // 2.45 shrunk by two laser widths: 2.45 - 0.06 = 2.39.
	     gegenAchseRadius = 2.45 - 2 * laserBreite;

	     diagSpace = gegenAchseRadius;
	     
		 gegenBoxExtension = gegenAchseRadius + diagFromRudderCenter + rudder.length;

	     // Absolute position, not relative to aktPos: y = -(48 + 43 + 12) = -103 in the S3111
	     // case.
	     gegenBoxPos = new QVector(0, -(boxHoehe + boxBreite + 3 * materialDicke));

	     gegenBox = new Schachtel(file4qcad, gegenBoxPos, gegenBoxLaenge, gegenBoxBreite, gegenBoxHoehe, gegenBoxExtension,  materialDicke, zinkungsFaktor, laserBreite);

	     // Lies right of corner 1 of gegenBox's first base plate by diagSpace plus the diagonal,
	     // at half that plate's breite in height.
	     gegenBoxGegenAchse = new QVector(gegenBox.grundPlatte1.ecke[1].x + diagSpace + diagFromRudderCenter
						, gegenBox.grundPlatte1.ecke[1].y + gegenBox.grundPlatte1.breite / 2);
	     
	     gegenAufhaengung = new Circle(file4qcad, gegenBoxGegenAchse, gegenAchseRadius); 
	     
	}
	
	/**
	 * Zeichnen der ServoBox.
	 * @throws IOException 
	 */
	public void drawBox() throws SecurityException, IOException {
		servoBox.draw();
	}
	
	/**
	 * erzeuge alles, was man brauch, um ein Ring der Frauen und ein Ring Nasen in
	 * einem Platte zu bekommen, als Ganzes
	 * Positioniere diese Erweiterung im letzten Loch
	 */
	public void drawJamaica() {

		servoBox.drawServoJamaica();
	}

	public void drawGegenJamaica() {

		gegenBox.drawServoJamaica();
	}

	/**
	 * Zeichnet die Befestigungsloecher und das Rechteck des Servo-Korpus.
	 */
	public void drawKorpus() {
		
		new Circle(file4qcad, lowerLeftHole, lochRadius).draw();
		
		new Circle(file4qcad, upperLeftHole, lochRadius).draw();
		new Circle(file4qcad, upperRightHole, lochRadius).draw();
		new Circle(file4qcad, lowerRightHole, lochRadius).draw();
		
		// The outline uses the full korpusLaenge 41.6 centered on the hole midpoint, so x runs
		// from 15.7 to 57.3 in the example.
		QVector lowerLeftRectPos = new QVector(center.x - korpusLaenge/2, center.y - korpusBreite /2);
		QVector upperLeftRectPos = new QVector(center.x - korpusLaenge/2, center.y  + korpusBreite /2);
		QVector lowerRightRectPos = new QVector(center.x + korpusLaenge/2, center.y - korpusBreite /2);

		// Korpus Rect relativ to Korpus Center
		QVector vertikale = new QVector ( 0, korpusBreite);
		QVector horizontale = new QVector (korpusLaenge, 0);
	
		// Left and bottom edges start at the lower left corner, the top edge at the upper left,
		// and the right edge at the lower right.
		file4qcad.println(vertikale.printLineAktPosNeutral(lowerLeftRectPos));
		file4qcad.println(horizontale.printLineAktPosNeutral(lowerLeftRectPos));

		file4qcad.println(horizontale.printLineAktPosNeutral(upperLeftRectPos));
		file4qcad.println(vertikale.printLineAktPosNeutral(lowerRightRectPos));
		
	}
	

	public void drawRudderHoleAtBox() {

		// Uses rudder.mm0 as a diameter, so the radius is half of it.
		new Circle(file4qcad, rudderCenter, rudder.mm0/2).draw();

	}

	public void drawGegenAchse() {

		new Circle(file4qcad, gegenAchseCenter, gegenAchseRadius).draw();
	
	}

	public void drawGegenBox() throws SecurityException, IOException {
		
		// gegenAufhaengung was built in the constructor at gegenBoxGegenAchse.
		gegenBox.draw();
		
		gegenAufhaengung.draw();
		
	}


	public void drawRudder() {

		// Gegenpunkt wie bei gegenAufhaengung, aber auf grundPlatte2
		QVector gegenBoxAchse = new QVector(gegenBox.grundPlatte2.ecke[1].x + diagSpace + diagFromRudderCenter
							, gegenBox.grundPlatte2.ecke[1].y + gegenBox.grundPlatte2.breite / 2);

		// Two concentric circles around the axle point, of diameters mm0 and m0.
		new Circle(file4qcad, gegenBoxAchse, rudder.mm0/2).draw();
		
		new Circle(file4qcad, gegenBoxAchse, rudder.m0/2).draw();

		// Each fixing hole lies on an axis through the center, dist2m0 beyond the m0 circle plus
		// its own radius; index 0 goes right, 2 left, 1 up and 3 down.
		new Circle(file4qcad, new QVector(gegenBoxAchse.x + (rudder.dist2m0[0] + rudder.m0/2 + rudder.befestLochRadius), gegenBoxAchse.y), rudder.befestLochRadius).draw();
		new Circle(file4qcad, new QVector(gegenBoxAchse.x - (rudder.dist2m0[2] + rudder.m0/2 + rudder.befestLochRadius), gegenBoxAchse.y), rudder.befestLochRadius).draw();	
		new Circle(file4qcad, new QVector(gegenBoxAchse.x, gegenBoxAchse.y + (rudder.dist2m0[1] + rudder.m0/2 + rudder.befestLochRadius)), rudder.befestLochRadius).draw();	
		new Circle(file4qcad, new QVector(gegenBoxAchse.x, gegenBoxAchse.y - (rudder.dist2m0[3] + rudder.m0/2 + rudder.befestLochRadius)), rudder.befestLochRadius).draw();	
	
	}

}

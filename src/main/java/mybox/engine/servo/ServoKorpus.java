package mybox.engine.servo;

import mybox.engine.Circle;
import mybox.engine.Figur;
import mybox.engine.File4Qcad;
import mybox.engine.Platte;
import mybox.engine.PlatteOO;
import mybox.engine.QVector;
import mybox.engine.Schachtel;
import mybox.engine.heliostat.ZwischenBodenSchachtel;

/**
 * draw() reads center, which only the two-argument positionIntoServoBox sets. Calling draw()
 * before it, or after the one-argument overload, dereferences null.
 */
public class ServoKorpus implements Figur {

	public static final String intoGrundplatte = "intoGrundPlatte";
	public static final String intoLaengenPlatte = "intoLaengenPlatte";

	File4Qcad file4qcad;

	double laserBreite;
	double materialDicke;

	QVector lowerLeftHole;
	QVector upperLeftHole;
	QVector upperRightHole;
	QVector lowerRightHole;
	QVector center;

	// in order to use a positioning inside
	// insertsionPos would be lower left, inner ecke of box
	QVector lowerLeftEcke;

	QVector rudderCenter;
	QVector gegenAchseCenter;

	public double gegenAchseRadius;

	double langSeiteLochDistance;
	double kurzSeiteLochDistance;

	double lochRadius;

	double korpusLaenge;
	double korpusLaengeOhneNase;

	double korpusBreite;

	double rudderBefestLochDm;
	double rudderBefestLochRadius;
	double rudderZyl2Back;
	double rudderZyl0;

	double servoUnterBefestigung;
	public double servoProtruding;
	double abstand2BoxInnenWand;

	// Box means inner Box
	public double boxInnenLaenge;
	public double boxInnenBreite;
	public double boxInnenHoehe;

	// diagonal distance from servo axis to front side
	public double diagFromRudderCenter;
	double diagSpace;

	/**
	 * Erzeugt die Korpusmasse des Servos vom angegebenen Typ.
	 * 
	 * @param file4qcad     Ausgabedatei
	 * @param type          Servo-Typ, z.B. S3111
	 * @param materialDicke Materialdicke
	 * @param laserBreite   Laserbreite
	 */

	public ServoKorpus(File4Qcad file4qcad, String type, double materialDicke, double laserBreite) {
		
		this.file4qcad = file4qcad;
		this.laserBreite = laserBreite;
		this.materialDicke = materialDicke;

		// For any other type every dimension stays 0.
		if (type.equalsIgnoreCase(Servo.S3111)) {
			langSeiteLochDistance = 43.5;
			kurzSeiteLochDistance = 5.75;

			lochRadius = 2;
			korpusLaenge = 41.6;
			korpusLaengeOhneNase = 40;

			korpusBreite = 20;

			servoUnterBefestigung = 26.5;

			// this distance from this Holes to the side of inner Box is meant to be constant!
			abstand2BoxInnenWand = 4;

			// 43.5 + 4 * 2 + 2 * 4 = 59.5, 20 + 8 = 28, 26.5 + 17 = 43.5.
			boxInnenLaenge = langSeiteLochDistance + 4 * lochRadius + 2 * abstand2BoxInnenWand;
			boxInnenBreite = korpusBreite + 2 * abstand2BoxInnenWand;
			boxInnenHoehe = servoUnterBefestigung + 17;

			rudderZyl2Back = 27.6;
			rudderZyl0 = 5.65;

			servoProtruding = 16.7;
		}

	}

	/**
	 * Positioniert nur das untere linke Loch relativ zu grundPlatte1 der ZwischenBodenSchachtel.
	 */

	public void positionIntoServoBox(ZwischenBodenSchachtel servoBox) {

		PlatteOO innerPlatte = servoBox.grundPlatte1;
		
		// The hole edge sits materialDicke + abstand2BoxInnenWand from ecke[0]. In y the two left
		// holes straddle the plate centre at -4.875 and +4.875.
		lowerLeftHole = new QVector(innerPlatte.ecke[0].x + materialDicke + abstand2BoxInnenWand + lochRadius,

				// unten 
				innerPlatte.center.y - kurzSeiteLochDistance / 2 - lochRadius);
	}

	/**
	 * positioniere ServoKorpus in ServoBox, rein vom Innernmaas her.
	 * 
	 * @param servoBox   Schachtel, in die positioniert wird
	 * @param plattenTyp intoGrundplatte oder intoLaengenPlatte
	 */
	public void positionIntoServoBox(Schachtel servoBox, String plattenTyp) {
		
		Platte platte1 = null;
		Platte platte2 = null;

		// Both checks ignore case. A plattenTyp matching neither leaves platte1 null, and the next
		// statement throws a NullPointerException.
		if (plattenTyp.equalsIgnoreCase(intoGrundplatte)) {
			platte1 = servoBox.grundPlatte1;
			platte2 = servoBox.grundPlatte2;
		}

		if (plattenTyp.equalsIgnoreCase(intoLaengenPlatte)) {
			platte1 = servoBox.laengenPlatte1;
			platte2 = servoBox.laengenPlatte2;
		}

		lowerLeftHole = new QVector(
				platte1.ecke[0].x + materialDicke + abstand2BoxInnenWand + lochRadius,

				// unten 
				platte1.center.y - kurzSeiteLochDistance / 2 - lochRadius);

		upperLeftHole = new QVector(lowerLeftHole.x, lowerLeftHole.y + kurzSeiteLochDistance + 2 * lochRadius);
		upperRightHole = new QVector(upperLeftHole.x + langSeiteLochDistance + 2 * lochRadius, upperLeftHole.y);
		lowerRightHole = new QVector(lowerLeftHole.x + langSeiteLochDistance + 2 * lochRadius, lowerLeftHole.y);

		center = new QVector((lowerLeftHole.x + lowerRightHole.x) / 2, (lowerLeftHole.y + upperLeftHole.y) / 2);

		lowerLeftEcke = new QVector(center.x - korpusLaengeOhneNase / 2, center.y - korpusBreite / 2);

		// now get the neighbour rudder positioned

		// center from lower left ecke !!
		rudderCenter = new QVector(lowerLeftEcke.x + rudderZyl2Back + rudderZyl0 / 2, lowerLeftEcke.y + korpusBreite / 2);

		// Offset of the rudder centre from platte1's corner, reapplied on platte2 so the counter
		// axle faces the rudder.
		QVector rC2servoBox = new QVector(rudderCenter.x - platte1.ecke[0].x, rudderCenter.y - platte1.ecke[0].y);

		double rudderCenter2Front = platte1.ecke[1].x - rudderCenter.x;
		double halbePlatte = (platte1.ecke[3].y - platte1.ecke[0].y) / 2;

		// calc da distance from rudder to front
		diagFromRudderCenter = Math.sqrt(rudderCenter2Front * rudderCenter2Front + halbePlatte * halbePlatte);

		gegenAchseCenter = new QVector(platte2.ecke[0].x + rC2servoBox.x, platte2.ecke[0].y + rC2servoBox.y);

		// 2.45 - 2 * laserBreite; with laserBreite 0.03 this is 2.39.
		gegenAchseRadius = 2.45 - 2 * laserBreite;

		diagSpace = gegenAchseRadius;

	}
	

	/**
	 * Zeichnet die Befestigungsloecher und das Rechteck des Servo-Korpus.
	 */
	public void draw() {
		new Circle(file4qcad, lowerLeftHole, lochRadius).draw();

		new Circle(file4qcad, upperLeftHole, lochRadius).draw();
		new Circle(file4qcad, upperRightHole, lochRadius).draw();
		new Circle(file4qcad, lowerRightHole, lochRadius).draw();

		QVector lowerLeftRectPos = new QVector(center.x - korpusLaenge / 2, center.y - korpusBreite / 2);
		QVector upperLeftRectPos = new QVector(center.x - korpusLaenge / 2, center.y + korpusBreite / 2);
		QVector lowerRightRectPos = new QVector(center.x + korpusLaenge / 2, center.y - korpusBreite / 2);

		// Korpus Rect relativ to Korpus Center
		QVector vertikale = new QVector(0, korpusBreite);
		QVector horizontale = new QVector(korpusLaenge, 0);

		file4qcad.println(vertikale.printLineAktPosNeutral(lowerLeftRectPos));
		file4qcad.println(horizontale.printLineAktPosNeutral(lowerLeftRectPos));

		file4qcad.println(horizontale.printLineAktPosNeutral(upperLeftRectPos));
		file4qcad.println(vertikale.printLineAktPosNeutral(lowerRightRectPos));

	}

	/**
	 * Needs rudderCenter from the two-argument positionIntoServoBox; the radius comes from the
	 * given rudder, not from this class.
	 */
	public void drawRudderHoleAtBox(ServoRudder rudder) {

		new Circle(file4qcad, rudderCenter, rudder.mm0/2).draw();

	}

	public void drawGegenAchse() {

		new Circle(file4qcad, gegenAchseCenter, gegenAchseRadius).draw();
	
	}

}

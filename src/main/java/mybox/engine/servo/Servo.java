package mybox.engine.servo;

import java.io.IOException;

import mybox.engine.Figur;
import mybox.engine.File4Qcad;
import mybox.engine.QVector;

/**
 * Holds two rudder/korpus pairs for the same type, a plain one and an OO one. draw() outputs
 * nothing, so building a Servo produces no drawing of its own.
 */
public class Servo implements Figur {

	// create Servo as a part with a compound structure by use of the Servo components
	

	public static final String versionNo = "2.0";

	
	/**
	 * ServoKorpus compares against this case-insensitively; it is the only type for which
	 * dimensions are set.
	 */
	public static final String S3111 = "Conrad S3111";

	/**
	 * finger Tiefe: dieser Raum wird realistisch sein für ein Finger
	 */
	public static final double fingerRaum = 17.0;

	File4Qcad file4qcad;


	double laserBreite;
	double materialDicke;
	double zinkungsFaktor;
	
	QVector lowerLeftHole;
	QVector upperLeftHole;
	QVector upperRightHole;
	QVector lowerRightHole;
	QVector center;


	public ServoRudder rudder;
	public ServoKorpus korpus;

	public ServoKorpusOO korpusOO;
	public ServoRudder rudderOO;

	QVector rudderCenter;

	double diagFromRudderCenter;
	double diagSpace;

	public QVector drawPos;

	public double servoProtruding;

	/**
	 * Erzeugt Rudder und Korpus des Servos vom angegebenen Typ.
	 * 
	 * @param file4qcad     Ausgabedatei
	 * @param aktPos        Start der Skizzierung
	 * @param type          Servo-Typ, z.B. S3111
	 * @param materialDicke Materialdicke
	 * @param zinkungsFaktor Zinkungsfaktor
	 * @param laserBreite   Laserbreite
	 * 
	 * @throws IOException
	 * @throws SecurityException 
	 */
	public Servo(File4Qcad file4qcad, QVector aktPos, String type, 
			double materialDicke, double zinkungsFaktor,
			double laserBreite)
			throws SecurityException, IOException {

		this.laserBreite = laserBreite;
		this.materialDicke = materialDicke;
		this.zinkungsFaktor = zinkungsFaktor;

		// Only drawPos and lowerLeftHole get a value here; the other hole vectors, center and
		// rudderCenter stay null in this class.
		drawPos = new QVector(aktPos);
		lowerLeftHole = new QVector(aktPos);

		this.file4qcad = file4qcad;

		rudder = new ServoRudder(file4qcad, type, laserBreite);
		korpus = new ServoKorpus(file4qcad, type, materialDicke, laserBreite);

		// rudderOO is a second ServoRudder built with the same arguments as rudder, not a
		// reference to it.
		rudderOO = new ServoRudder(file4qcad, type, laserBreite);
		korpusOO = new ServoKorpusOO(file4qcad, type, materialDicke, laserBreite);

	}

	public void draw() {
	}
}

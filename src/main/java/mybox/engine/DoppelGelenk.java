/*
 * Builds a joint of two servos and three boxes. servoBox is sized to the first servo body plus two
 * walls, and the body is set into its base plate. gegenBox, drawn below it, takes that servo's
 * rudder. A second servo body is set into gegenBox's length plate, and its rudder goes into elvBox
 * further down. The constructor order matters, because each later box reads sizes from the earlier
 * one. draw writes all parts, and the GelenkKugel getters report the first servo's geometry only.
 */
package mybox.engine;

import java.io.IOException;

import mybox.engine.servo.Servo;
import mybox.engine.servo.ServoKorpus;
import mybox.engine.servo.ServoRudder;

public class DoppelGelenk implements Figur, GelenkKugel {
	public static final String versionNo = "2.0";

	File4Qcad file4qcad;
	
	/**
	 * These defaults are always replaced by the constructor arguments.
	 */
	double materialDicke = 4;
	double zinkungsFaktor = 1;
	double laserBreite = 0.03;
	
	Schachtel servoBox;
	Servo servo;
	QVector drawPos;
	QVector korpusOffset;
	
	Schachtel gegenBox; // zu servoBox, um ein Gelenk zu bilden.
	Servo elvServo;
	QVector elvKorpusOffset;
	Schachtel elvBox;
	
	public DoppelGelenk(File4Qcad file4qcad, QVector drawPos, double materialDicke, double zinkungsFaktor, double laserBreite, String type) throws SecurityException, IOException  {
		this.file4qcad = file4qcad;
		
		this.materialDicke = materialDicke;
		this.zinkungsFaktor = zinkungsFaktor;
		this.laserBreite = laserBreite;
		
		this.drawPos = new QVector(drawPos.x, drawPos.y);
		
		// Das erste Servo plus ServoBox (mit herausstehendem Servo):
		servo = new Servo(file4qcad, new QVector(0,0), type,
				materialDicke, zinkungsFaktor, laserBreite);
	
		// The box is the servo body's inner size plus materialDicke on each side of every axis.
		servoBox = new Schachtel(file4qcad, drawPos, servo.korpus.boxInnenLaenge+materialDicke*2, servo.korpus.boxInnenBreite+materialDicke*2,
				                 servo.korpus.boxInnenHoehe + materialDicke*2, materialDicke, zinkungsFaktor, laserBreite);
		servo.korpus.positionIntoServoBox(servoBox, ServoKorpus.intoGrundplatte);

		// Und hier die Gegenbox (dient lediglich dem Setzen der Gegengelenkseite):
		gegenBox = new Schachtel(file4qcad, new QVector(0,-(servoBox.hoehe+servoBox.breite+6*materialDicke)), servoBox.laenge, servoBox.hoehe, 
                             servoBox.hoehe+servo.korpus.servoProtruding + materialDicke*3 
		                       , servo.korpus.gegenAchseRadius + servo.korpus.diagFromRudderCenter+servo.rudder.length+servo.rudder.extraMargin
		                       , materialDicke, zinkungsFaktor, laserBreite);
		servo.rudder.positionIntoGegenBox(gegenBox, servo.korpus);

		// Und noch ein Servo (dient lediglich dem Setzen des Ruders in die Laengswand):
		elvServo = new Servo(file4qcad, new QVector(0,0), type,
				materialDicke, zinkungsFaktor, laserBreite);
		// This second servo serves only to place the rudder in gegenBox's length plate.
		elvServo.korpus.positionIntoServoBox(gegenBox, ServoKorpus.intoLaengenPlatte);

		// The offset stacks elvBox below gegenBox, with the same 6-wall gap after each box.
		elvBox = new Schachtel(file4qcad, new QVector(0,-(servoBox.hoehe+servoBox.breite+6*materialDicke+gegenBox.hoehe+gegenBox.breite+6*materialDicke))
									, 30, servoBox.hoehe, gegenBox.hoehe+servo.korpus.servoProtruding + materialDicke*3 
		                       , elvServo.korpus.gegenAchseRadius + elvServo.korpus.diagFromRudderCenter+elvServo.rudder.length+servo.rudder.extraMargin + 20
		                       , materialDicke, zinkungsFaktor, laserBreite);
		elvServo.rudder.positionIntoGegenBox(elvBox, elvServo.korpus);

	}
	
	/**
	 * Each box is written right after or before its own servo parts, so the file groups them by
	 * box.
	 */
	public void draw() {		
		// servoBox:
		servoBox.draw();
		servo.korpus.draw();
		servo.korpus.drawRudderHoleAtBox(servo.rudder);
		servo.korpus.drawGegenAchse();
		servoBox.drawServoJamaica();

		// gegenBox:
		gegenBox.draw();
		gegenBox.drawGegenServoJamaica(); // Damit drin ist, dass die Gegenachse
		                                    // Box-Wand verlaesst.
		servo.rudder.draw();

		// Das zweite Servo auch mit Box:
		elvServo.korpus.draw();
		elvServo.korpus.drawRudderHoleAtBox(elvServo.rudder);
		elvServo.korpus.drawGegenAchse();
		elvBox.draw();
		elvServo.rudder.draw();
	}

	@Override
	public ServoRudder getRudder() {
		return(servo.rudder);
	}

	@Override
	public double getLichteWeite() {
		// For example, a servoBox height of 30, a protrusion of 5 and materialDicke 4 give 30 + 5
		// + 8 = 43.
		return servoBox.hoehe + servo.korpus.servoProtruding + 2*materialDicke;
	}

	@Override
	public double getAchsenDiag() {
		return servo.korpus.diagFromRudderCenter;
	}

	@Override
	public double getGegenAchsRadius() {
		return servo.korpus.gegenAchseRadius;
	}

}

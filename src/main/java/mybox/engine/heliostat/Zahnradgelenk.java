/*
 * Builds an intermediate-floor box with fixed dimensions and places three StandardServo objects in
 * it, one on each of grundPlatte1, grundPlatte2 and grundPlatte3. Only the first is a full servo;
 * the other two are gear holes only.
 */
package mybox.engine.heliostat;

import mybox.engine.File4Qcad;
import mybox.engine.QVector;
import mybox.engine.servo.StandardServo;

/**
 * <p>
 * Zwischenboden-Schachtel mit einem Servo im ersten Grundbrett und je einem
 * Zahnradloch im zweiten und dritten Grundbrett.
 * 
 *******************************************************************************/
public class Zahnradgelenk extends ZwischenBodenSchachtel {

	StandardServo servo;
	StandardServo lowerZahnradLoch;
	StandardServo upperZahnradLoch;

	/*******************************************************************************
	 * 
	 * @param file4qcad
	 * @param aktPos
	 * @param materialDicke
	 *******************************************************************************/
	public Zahnradgelenk(File4Qcad file4qcad, QVector aktPos, double materialDicke) {
		// The super constructor creates grundPlatte1 to grundPlatte3 and breite, so they can be
		// read only after this call.
		super(file4qcad, aktPos, 84.0, 36.0, 50.8 + 2 * materialDicke, 28.2 - materialDicke, materialDicke, 1, 0.09);
		final boolean ONLYZAHNRADLOCH = true;
		// All three positions use the same offset from ecke[1] of their own plate: 44 along x and
		// half of breite along y.
		QVector servocenterUR = new QVector(grundPlatte1.ecke[1].x - 44, grundPlatte1.ecke[1].y + breite / 2);
		// !ONLYZAHNRADLOCH passes false, which makes this the only one of the three built as a
		// full servo.
		servo = new StandardServo(file4qcad, servocenterUR, !ONLYZAHNRADLOCH);
		QVector lowerZahnradLochPos = new QVector(grundPlatte2.ecke[1].x - 44, grundPlatte2.ecke[1].y + breite / 2);
		lowerZahnradLoch = new StandardServo(file4qcad, lowerZahnradLochPos, ONLYZAHNRADLOCH );
		QVector upperZahnradLochPos = new QVector(grundPlatte3.ecke[1].x - 44, grundPlatte3.ecke[1].y + breite / 2);
		upperZahnradLoch = new StandardServo(file4qcad, upperZahnradLochPos, ONLYZAHNRADLOCH);
	}
	
	/**
	 * The box outline is drawn first, then the servo and the two gear holes.
	 */
	@Override
	public void draw() {
		super.draw();
		servo.draw();
		lowerZahnradLoch.draw();
		upperZahnradLoch.draw();
	}
}

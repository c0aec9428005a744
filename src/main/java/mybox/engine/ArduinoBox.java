package mybox.engine;

import java.io.IOException;

/**
 * A box with a raised floor, sized to at least hold the board. The side openings come from an
 * Arduino's connector positions.
 */
public class ArduinoBox implements Figur {
	public File4Qcad file4qcad = null;
	
	QVector lowerLeftGrundPlatte1 = null;
		// Das Gesamtmaß ist etwas kleiner, als die Box drumherum,
		// in die das Board passt. (Also findet der Eckpunkt des Shields
		// keine Entsprechung im Eckpunkt der Gesamtbox.)
		// Ich definiere die Größen einfach über den in QCad
		// liegenden Grundpunkt der GrundPlatte (Draufsicht).
	
	public SchachtelMitBoden schachtel;
	double ardLuft2wand; // Distanz von Arduinomaterialkante zur  
	                     // inneren Wand-Materialkante.
	double ardBodenHoehe = 6.2075; // Distanz von Grundseite Arduino (inkl. Platine)
	                               // bis zur Innenseite untere Grundplatte.
	double materialDicke;
	double laserBreite;
	double ardBoxLaenge;
	double ardBoxBreite;
	double ardBoxHoehe;
	double usbY;
	double powerY;
	
	Rectangle usbSeitenOeffnung;
	Rectangle powerSeitenOeffnung;
	
	public ArduinoBox(File4Qcad file4qcad, QVector lowerLeft
								, double ardBoxLaenge
								, double ardBoxBreite
								, double ardBoxHoehe
								, double materialDicke
								, double zinkungsFaktor
								, double laserBreite) throws SecurityException, IOException{
		this.file4qcad = file4qcad;
		this.lowerLeftGrundPlatte1 = lowerLeft;
		this.materialDicke = materialDicke;
		
		// The given sizes are only lower bounds. With materialDicke 4 and a given height of 30,
		// the height becomes max(30, 30) + 6.2075 = 36.2075.
		ardBoxLaenge = Math.max( Arduino.laenge + 2*materialDicke
				                   , ardBoxLaenge);		
		ardBoxBreite = Math.max( Arduino.breite + 2*materialDicke
				                        , ardBoxBreite);		
		ardBoxHoehe  = Math.max( Arduino.standardHoehe + 2*materialDicke
				                        , ardBoxHoehe)
				                        + ardBodenHoehe;
		
		schachtel = new SchachtelMitBoden(this.file4qcad, lowerLeftGrundPlatte1,
				ardBoxLaenge, ardBoxBreite, ardBoxHoehe, ardBodenHoehe, materialDicke, zinkungsFaktor, laserBreite);

		// Both base plates get the same corner holes: corner 0 with +10 offsets and corner 2 with
		// -10 offsets.
		schachtel.grundPlatte1.addEckSchrauben(0, 10, 10, 1.5);
		schachtel.grundPlatte1.addEckSchrauben(2, -10, -10, 1.5);
		schachtel.grundPlatte2.addEckSchrauben(0, 10, 10, 1.5);
		schachtel.grundPlatte2.addEckSchrauben(2, -10, -10, 1.5);
	}
	
	/**
	 * The opening's y is the connector's y relative to base plate corner 0. Its x steps past the
	 * floor height, one material thickness and the connector's gap above the floor.
	 */
	public void placeUSB(Arduino arduino) {
		usbY = arduino.usbAnschluss.lowerLeft.y - schachtel.grundPlatte1.ecke[0].y;
		usbSeitenOeffnung = new Rectangle(file4qcad
				, new QVector(schachtel.seitenPlatte1.ecke[0].x + ardBodenHoehe + materialDicke + Arduino.usbLuft2Boden, usbY)
				, 12.0, Arduino.usbBreite);
	}
	
	public void placePower(Arduino arduino) {
		powerY = arduino.powerAnschluss.lowerLeft.y - schachtel.grundPlatte1.ecke[0].y;
		powerSeitenOeffnung = new Rectangle(file4qcad
				, new QVector(schachtel.seitenPlatte1.ecke[0].x + ardBodenHoehe + materialDicke + Arduino.powerLuft2Boden, powerY)
				, 10.2, Arduino.powerBreite);
	}
	
	/**
	 * Draws the box and those openings that placeUSB and placePower have placed.
	 */
	public void draw() {
		schachtel.draw();
		if (usbSeitenOeffnung != null) usbSeitenOeffnung.draw();
		if (powerSeitenOeffnung != null) powerSeitenOeffnung.draw();
	}
}

/*
 * Draws a fixed-size board outline in a DXF drawing, together with its two mounting holes and the
 * USB and power connector outlines that stick out past its right edge. The optional box is sized
 * around the board. The constructor derives every shape from lowerLeft and keeps them as
 * ready-made Rectangle and Circle objects. The draw methods only write those shapes, in a fixed
 * order, to the shared file4qcad. drawBox adds an enclosing box. drawArduinoPlusPololu places a
 * second board below this one and re-sizes the box fields for both boards.
 */
package mybox.engine;

import java.io.IOException;

public class Arduino implements Figur{
	/**
	 * Every child shape gets this same writer, so all output goes to one file in the order the
	 * shapes are drawn.
	 */
	public File4Qcad file4qcad = null;
		// Zeichnung wird in dieses File gezeichnet;
		// wird in diesem Konstruktur verwaltet + gesetzt.
	// (x,y): unten links:
	QVector lowerLeft = null;
		// Der untere linke Punkt des Shields.
	// (x,y): oben rechts:
	QVector upperRight = null;
	/**
	 * The corners of this outline anchor all the holes and connectors.
	 */
	Rectangle basicRectangle;
	

	/**
	 * laenge runs along x and breite along y, so the outline spans lowerLeft to lowerLeft +
	 * (68.925, 53.65).
	 */
	public static final double laenge=68.925;
	public static final double breite=53.65;
	public static final double standardHoehe = 22;
	
		// Die Befestigungslöcher an der Ecke:
	public static final double bfSchraubenRadius = 1.6;
	public static final double yabstand2BoxRand= 8;
	public static final double xabstand2BoxRand= 5;
		// Die Befestigungslöcher in sich:
	double upperLeftBFCenterX;
	double upperLeftBFCentermY;
	QVector upperLeftBFSchraubenCenter;
	double lowerRightBFCenterY;
	double lowerRightBFCentermX;
	QVector lowerRightBFSchraubenCenter;
	
	Rectangle usbAnschluss;
	public static final double	usbYOffset =  8;
	public static final double	usbUeLaenge = 6.5;
	public static final double	usbBreite   = 13.7;
	public static final double	usbHoehe    = 15.8;
	public static final double	usbLuft2Boden = 3.8;
	
	Rectangle powerAnschluss;
	public static final double	powerYmOffset =  4.2;
	public static final double	powerBreite   =  8.7;
	public static final double	powerUeLaenge =  2;
	public static final double	powerHoehe    =  14.5;
	public static final double	powerLuft2Boden =  4.3;
	
	/**
	 * The box fields are set in the constructor, and drawArduinoPlusPololu overwrites them; a
	 * drawBox call after that uses the enlarged sizes.
	 */
	Schachtel arduinoBox;
	double ardLuft2wand;
	double materialDicke; 
	double zinkungsFaktor;
	double laserBreite;
	double ardBoxLaenge;
	double ardBoxBreite;
	double ardBoxHoehe;
	
	Circle befestigungUpperLeft;
	Circle befestigungLowerRight;

	/**
	 * This is the inverse of the constructor's corner step: upperRight (100, 80) gives lowerLeft
	 * (31.075, 26.35).
	 */
	public static QVector calcLowerLeftFromUpperRight(QVector upperRight) {
		return new QVector(upperRight.x - Arduino.laenge, upperRight.y - Arduino.breite);
	}
	
	public Arduino(File4Qcad file4qcad, QVector lowerLeft, double materialDicke, double zinkungsFaktor, double laserBreite) {
		this.file4qcad = file4qcad;
		this.lowerLeft = lowerLeft;

		upperRight = new QVector(lowerLeft.x + laenge, lowerLeft.y + breite);
		basicRectangle 
		  = new Rectangle(file4qcad, lowerLeft, upperRight);
		
		upperLeftBFCenterX = 1; 
		upperLeftBFCentermY = 6;
		// With the fixed offsets the centre lies at upperLeft + (1 + 1.6, -(6 + 1.6)) = upperLeft
		// + (2.6, -7.6), so the whole hole stays inside the outline.
		upperLeftBFSchraubenCenter = new QVector(basicRectangle.upperLeft.x +  upperLeftBFCenterX+ bfSchraubenRadius
				                                   , basicRectangle.upperLeft.y - (upperLeftBFCentermY + bfSchraubenRadius) );
		lowerRightBFCenterY = 1;           
		lowerRightBFCentermX = 13.65;
		// The centre lies at lowerRight + (-13.65 - 1.6, 1 + 1.6) = lowerRight + (-15.25, 2.6).
		lowerRightBFSchraubenCenter = new QVector(basicRectangle.lowerRight.x -  lowerRightBFCentermX - bfSchraubenRadius
                                                                     , basicRectangle.lowerRight.y + lowerRightBFCenterY + bfSchraubenRadius );
		
		// The outline runs from (lowerRight.x, lowerRight.y + 8) to (lowerRight.x + 6.5,
		// lowerRight.y + 21.7), so it sticks out 6.5 past the right edge.
		usbAnschluss = new Rectangle(file4qcad, 
				new QVector(basicRectangle.lowerRight.x, basicRectangle.lowerRight.y + usbYOffset),
				new QVector(basicRectangle.lowerRight.x + usbUeLaenge, basicRectangle.lowerRight.y +usbYOffset + usbBreite));
		
		// The outline runs from upperRight.y - 12.9 to upperRight.y - 4.2 and sticks out 2 past
		// the right edge.
		powerAnschluss = new Rectangle(file4qcad, 
				new QVector(basicRectangle.upperRight.x, basicRectangle.upperRight.y - powerYmOffset - powerBreite),
				new QVector(basicRectangle.upperRight.x + powerUeLaenge, basicRectangle.upperRight.y -powerYmOffset ));		
						
		this.materialDicke = materialDicke;
		this.zinkungsFaktor = zinkungsFaktor;
		this.laserBreite = laserBreite;
		this.ardLuft2wand = 10;

		// With materialDicke 4 and a wall gap of 10 this gives 68 + 8 + 20 = 96 long, 54 + 8 + 20
		// = 82 wide and 22 + 8 = 30 high.
		ardBoxLaenge = 68 + 2 * materialDicke + 2 * ardLuft2wand ;
		ardBoxBreite = 54 + 2 * materialDicke + 2 * ardLuft2wand ;
		ardBoxHoehe = standardHoehe + 2 * materialDicke ;
		
		befestigungUpperLeft = new Circle(file4qcad,
				upperLeftBFSchraubenCenter,
				bfSchraubenRadius);
		befestigungLowerRight = new Circle(file4qcad,
				lowerRightBFSchraubenCenter, 
				bfSchraubenRadius);	
	}
	
	/**
	 * This writes only the board and its features, with no box.
	 */
	public void draw() {
		basicRectangle.draw();
		usbAnschluss.draw();
		powerAnschluss.draw();
		befestigungUpperLeft.draw();
		befestigungLowerRight.draw();
	}
	
	public void drawBox() throws SecurityException, IOException {
		basicRectangle.draw();
		usbAnschluss.draw();
		powerAnschluss.draw();
		befestigungUpperLeft.draw();
		befestigungLowerRight.draw();
		
		// The box origin sits materialDicke + ardLuft2wand below and left of the board, so the
		// board keeps a 10 gap to each inner wall.
		arduinoBox =new Schachtel(file4qcad
				, new QVector(basicRectangle.lowerLeft.x - materialDicke - ardLuft2wand
						,     basicRectangle.lowerLeft.y - materialDicke - ardLuft2wand)
				, ardBoxLaenge
				, ardBoxBreite
				, ardBoxHoehe
				, materialDicke
				, zinkungsFaktor // zinkungs-Faktor
				, laserBreite);
		arduinoBox.draw();
	}
	
	/**
	 * When true, this draws the second board plus this board's two mounting holes; when false, it
	 * draws only the second board's servo part.
	 */
	public void drawArduinoPlusPololu(boolean befestigungPololu) throws SecurityException, IOException {
    // Die Pololu-ServoCTLR-Platine fahre ich mit einem seitlichen
    // Versatz von 4mm.

	  double fillerSpace = 5;

		// The second board sits 5 below this outline, with its right edge 4 left of this board's
		// right edge.
		QVector pololuLowerLeft = new QVector(basicRectangle.lowerRight.x 
                                          - PololuMSSC.laenge - 4 
		                                    , basicRectangle.lowerRight.y 
                                          - PololuMSSC.breite - fillerSpace);
		
		PololuMSSC pololuMSSC = new PololuMSSC(file4qcad, pololuLowerLeft, materialDicke, laserBreite); 
		if(befestigungPololu) {
			pololuMSSC.draw();
			// Wir nutzen die originalen Befestigungspunkte:
		    // Wenn die Bodenplatte WIRKLICH so gross ist, muessen wir diese
		    // auch oben befestigen!
			befestigungUpperLeft.draw();
			befestigungLowerRight.draw(); 
		}else {
			pololuMSSC.drawUsServo();
		}
		
		// Jetzt kommt die Box:
		ardBoxLaenge = laenge + 2 * materialDicke + 2 * ardLuft2wand ;
    // The width grows by the second board's breite plus the 5 gap, so both boards fit one behind
    // the other.
    ardBoxBreite = breite + PololuMSSC.breite + fillerSpace + 2 * materialDicke + 2 * ardLuft2wand ;
		ardBoxHoehe = standardHoehe + 2 * materialDicke ;
		
		// The origin moves down by the same amount as the width grows, so the second board keeps
		// the 10 wall gap.
		arduinoBox =new Schachtel(file4qcad
				, new QVector(basicRectangle.lowerLeft.x - materialDicke - ardLuft2wand
						,     basicRectangle.lowerLeft.y - materialDicke - ardLuft2wand - PololuMSSC.breite - fillerSpace)
				, ardBoxLaenge
				, ardBoxBreite
				, ardBoxHoehe
				, materialDicke
				, zinkungsFaktor // zinkungs-Faktor
				, laserBreite);
	}
	
	public void drawUSB() {
		usbAnschluss.draw();
	}
	
	public void drawPower() {
		powerAnschluss.draw();
	}
}

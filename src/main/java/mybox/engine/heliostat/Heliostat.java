package mybox.engine.heliostat;

import java.io.IOException;

import mybox.engine.Circle;
import mybox.engine.Figur;
import mybox.engine.File4Qcad;
import mybox.engine.PlatteOOExt;
import mybox.engine.QVector;
import mybox.engine.Rectangle;
import mybox.engine.SchachtelExt;
import mybox.engine.servo.Servo;
import mybox.engine.servo.ServoKorpusOO;

/**
 * The constructor builds and positions all geometry in dependency order, each box relative to the
 * previous one. draw() only emits it.
 */
public class Heliostat  implements Figur {
	
	File4Qcad file4qcad;
	double materialDicke;
	double zinkungsFaktor;
	double laserBreite;
	double aufhaengungsLaenge;		// nicht in mittiger Position, dafür eventuell rechts oder links in der Deckelplatte
	QVector drawPos;		// die Position der rechten hinteren Ecke der ersten Box (die "unten liegt")
	// === Azimuth Bereich ===
	SchachtelExt azimuthBox;
	SchachtelExt elevationBox;
	SchachtelExt spiegelBox;
	Rectangle verbindungsRechteck;
	// === GegenGewicht Bereich ===
	SchachtelExt gegenGewichtBox;
	Servo azimuthServo;
	Servo elevationServo;
	public GegenGewicht gegenGewicht;
	private double spiegelGewicht;
	private double spiegelDicke;
	private double gegenFreiraum;
	/**
	 * die Löcher für die Stabverankerungen im Deckel der Gegengewicht-Box
	 */
	public Circle[] deckelLoch = new Circle[2];
	

	/*******************************************************************************
	 * alle Variablen mit Ortsangabe beziehen sich auf den Drehpunkt mit der jeweils
	 * höchsten Auflösung, hier ist das der Hintere Rand des AZ-Servos, der RR.y bei
	 * Winkelstellung Null zu gucken hat, hier beginnt die Nummerierung mit eins.
	 * 
	 * Die Geometrie-Größen wie materialDicke oder laserBreite werden
	 * nur an die Sub-Komponenten weitergereicht, in denen sie benötigt werden.
	 * 
	 * das Gegengewicht: der Punkt xdp befindet sich auf mittlerer Höhe in z-Achse
	 * ===================
	 *  - die Breite in x oder im DP, das Brett breite in y (also parallel zur Y-Achse der LP)
	 *  - die Laenge in y oder im DP, das Brett laenge in x (beim Einbau ins Fahrgestell: Hochachse der LP aufrecht)
	 *  - die Hoehe in z oder im DP, das Brett hoehe in z (senkecht zur X, Y Ebene)
	 *  
	 *******************************************************************************/
	public Heliostat(File4Qcad file4qcad, QVector drawPos, double materialDicke, double zinkungsFaktor,
			double laserBreite, String type, double aufhaengungsLaenge, double spiegelAuflageLaenge,
			double spiegelAuflageBreite, double spiegelGewicht, double gegenFreiraum, double spiegelDicke)
			throws SecurityException, IOException {
		this.file4qcad = file4qcad;
		this.materialDicke = materialDicke;
		this.zinkungsFaktor = zinkungsFaktor;
		this.laserBreite = laserBreite;
		// Stores a copy of x and y only. azimuthBox below receives the caller's vector itself.
		this.drawPos = new QVector(drawPos.x, drawPos.y);
		this.aufhaengungsLaenge = aufhaengungsLaenge;
		this.spiegelGewicht = spiegelGewicht;
		this.spiegelDicke = spiegelDicke;
		this.gegenFreiraum = gegenFreiraum;

		// === Azimuth Bereich ===
		azimuthServo = new Servo(file4qcad, new QVector(0, 0), type,
				materialDicke, zinkungsFaktor, laserBreite);
		// Each outer dimension is the servo body's inner size plus one material thickness per
		// side. For example, inner 40 with materialDicke 4 gives 48.
		azimuthBox = new SchachtelExt(file4qcad, drawPos, azimuthServo.korpus.boxInnenLaenge + 2 * materialDicke,
				azimuthServo.korpus.boxInnenBreite + 2 * materialDicke,
				azimuthServo.korpus.boxInnenHoehe + 2 * materialDicke, aufhaengungsLaenge, materialDicke, zinkungsFaktor,
				laserBreite);
		// Needs azimuthBox to exist, because it places the servo body into that box's base plate.
		azimuthServo.korpusOO.positionIntoServoBox(azimuthBox, ServoKorpusOO.intoGrundplatte);
		
		// Baue das elevationBox oberhalb der azimuthBox
		elevationBox = new SchachtelExt(file4qcad, new QVector(0,
				-(azimuthBox.hoehe + azimuthBox.breite + 6 * materialDicke)), azimuthBox.laenge, azimuthBox.hoehe,
				azimuthBox.hoehe + azimuthServo.korpusOO.servoProtruding + 3 * materialDicke,
				azimuthServo.korpusOO.gegenAchseRadius + azimuthServo.korpusOO.diagFromRudderCenter
				+ azimuthServo.rudder.length + azimuthServo.rudder.extraMargin, materialDicke, zinkungsFaktor,
				laserBreite);
		// The azimuth rudder is anchored in elevationBox, so this call must follow that box's
		// construction.
		azimuthServo.rudderOO.positionIntoGegenBoxExt(elevationBox, azimuthServo.korpusOO);

		// === Elevation Bereich ===
		elevationServo = new Servo(file4qcad, new QVector(0, 0), type, materialDicke,
				zinkungsFaktor, laserBreite);
		// The elevation servo body sits in the length plate, unlike the azimuth servo, which sits
		// in the base plate.
		elevationServo.korpusOO.positionIntoServoBox(elevationBox, ServoKorpusOO.intoLaengenPlatte);
		
		// Baue den SpiegelDurchGang oberhalb der oberen ElevationBox
		// Der Punkt xdp liegt zunächst in der Mitte der SpiegelBox
		double spiegelArmLaenge = elevationServo.korpusOO.gegenAchseRadius
				+ elevationServo.korpusOO.diagFromRudderCenter + elevationServo.rudder.length
				+ azimuthServo.rudder.extraMargin;
		double spiegelMaulBreite = elevationBox.breite + elevationServo.korpusOO.servoProtruding + 3 * materialDicke;
		// The y offset accumulates both earlier boxes plus an 8 * materialDicke gap, so it changes
		// whenever either box changes.
		spiegelBox = new SchachtelExt(file4qcad, new QVector(0,
				-(azimuthBox.hoehe + azimuthBox.breite + 6 * materialDicke + elevationBox.hoehe + elevationBox.breite
				+ 8 * materialDicke)), spiegelAuflageLaenge,
				spiegelAuflageBreite, spiegelMaulBreite, spiegelArmLaenge, materialDicke, zinkungsFaktor, laserBreite);
		// Assigned before init() runs.
		spiegelBox.zusatzAbstandGP2LP = 200;
		spiegelBox.init();
		// Requires spiegelBox.init() above, because the rudder is placed against the box's
		// initialized plates.
		elevationServo.rudderOO.positionIntoGegenBoxExt(spiegelBox, elevationServo.korpusOO);
	
		// === GegenGewicht Bereich ===
		/*******************************************************************************
		 * das ist jetzt die erste Größe, die Größen in y-Richtung sind undefiniert
		 * 		da wird später der Spiegel angeklemmt 
		 * 
		 *******************************************************************************/
		double distAchse2Rand = spiegelBox.platteOODP.ecke[2].x - elevationServo.rudderOO.gegenBoxAchse.x;
		// Arguments in order: spiegelGewicht, spiegelFrontabstand, elvBoxHoeheHalf,
		// distAchse2Rand, freiRaum, schachtelHoehe, materialDicke. The sixth equals
		// spiegelMaulBreite.
		gegenGewicht = new GegenGewicht(this.spiegelGewicht, 
				// Moment-Berechnung für den Spiegel bezogen auf seinen Schwerpunkt:
				// ===> das ist der Abstand von GegenAufhaengung (ist auch gleich Schwerpunkt-Moment-Arm) zum Spiegel DP,
				// ===> es ist eine Konstruktion über das quadratische Brett in dem sich der Spiegel befindet
				// ===> elevationServo.rudderOO.gegenAufhaengung ist als obere Ecke der GP in Azimuth ausgeführt
				// ===> spiegelBox.platteOOGP.ecke[0] ist die untere Ecke der GP in Azimuth
				// das hier ist ein anderer Abschattungspunkt, denn der SpiegelDrehpunkt liegt nicht mittig in Azimuth
				elevationServo.rudderOO.gegenAufhaengung.center.x - spiegelBox.platteOOGP.ecke[0].x + spiegelDicke/2,
				elevationBox.hoehe / 2, 	// abSchachtelDrehPunktHalb,
				distAchse2Rand,		// abRandBock2DP,  :=== muss von Außen gegeben sein
				gegenFreiraum, 			// freiRaum,
				elevationBox.breite + elevationServo.korpusOO.servoProtruding + 3 * materialDicke,
				materialDicke);		// schachtelHoehe,
		
		// == Quasi-Rechteck für den Rücken ===
		verbindungsRechteck = new Rectangle(file4qcad, 
				new QVector(spiegelBox.platteOODP.ecke[0].x, spiegelBox.platteOODP.ecke[0].y - 160),
				gegenGewicht.querBrettBreite, gegenGewicht.querBrettLaenge);
		
		// unten Rechts
		// unten links ist im Bereich der azimuthSchachtel, dementweilen im elevationServo
		// es wird an der oberen Ecke der Box angefangen und nach unten gebaut
		gegenGewichtBox = new SchachtelExt(file4qcad, 
				new QVector(spiegelBox.platteOODP.ecke[1].x + 10 * materialDicke,
				-(azimuthBox.hoehe + azimuthBox.breite + 6 * materialDicke + elevationBox.hoehe + elevationBox.breite
				+ 8 * materialDicke)),
			gegenGewicht.schachtelLaenge, gegenGewicht.schachtelBreite, 
			gegenGewicht.schachtelHoehe, gegenGewicht.schachtelExtension, materialDicke, zinkungsFaktor, laserBreite);
		
		// Assigned before init() runs, as with spiegelBox.
		gegenGewichtBox.zusatzAbstandGP2LP = 130;
		gegenGewichtBox.init();
	}
	
	/**
	 * Callable only after the constructor has finished. drawSpiegelJamaica also draws the
	 * counterweight lid holes, which read gegenGewichtBox.
	 */
	public void draw() {
		// == AZ-Bereich ==
		azimuthBox.draw();
		azimuthServo.korpusOO.draw();
		azimuthServo.korpusOO.drawRudderHoleAtBox(azimuthServo.rudder);
		azimuthServo.korpusOO.drawGegenAchse();
		// zusätzlich Jamaica-Holes an den langen Seite der AZ-box
		drawAziBoxJamaica();	
		// == ELV-Bereich ==
		elevationBox.draw();
		azimuthServo.rudderOO.draw();
		elevationServo.korpusOO.draw();
		elevationServo.korpusOO.drawGegenAchse();
		elevationServo.korpusOO.drawRudderHoleAtBox(elevationServo.rudder);
		drawElvBoxJamaica();		// zusätzlich Jamaica-Holes an den langen Seiten der ELV-box
		spiegelBox.draw();
		elevationServo.rudderOO.draw();
		// == Gegengewicht-Bereich ==
		verbindungsRechteck.draw();
		gegenGewichtBox.draw();
		drawSpiegelJamaica();
	
	}

	/*******************************************************************************
	 * 		die Jamaica -Löcher in der AZ-Box
	 * 
	 *******************************************************************************/
	public void drawAziBoxJamaica() {
		double luxbp1; // TODO #0# Anzahl der notwendigen Variabeln auf 4 herunterbekommen
		double luybp1; // TODO #1# die Methode PlatteOExt draw mit Winkel wie bei Rectangle integrieren
		double roxbp1; // TODO #2# Rectangle mit Variableln versorgen und draw anstoßen
		double roybp1; // TODO #3# Die Jamaica-Löcher mit Mimimal-Abständen einzeichnen
		// Jamaica für short-sides laenge.breite 
		luxbp1 = azimuthBox.laengenPlatteHinten.ecke[0].x + 2 * materialDicke;
		luybp1 = azimuthBox.laengenPlatteHinten.ecke[0].y + 1.5 * materialDicke;
		roxbp1 = azimuthBox.laengenPlatteHinten.ecke[2].x - 2 * materialDicke;
		roybp1 = azimuthBox.laengenPlatteHinten.ecke[2].y - 1.5 * materialDicke;
		PlatteOOExt.drawJamaica(file4qcad, new QVector(luxbp1, luybp1), new QVector(roxbp1, roybp1),
				materialDicke);
 
		luxbp1 = azimuthBox.laengenPlatteVorne.ecke[0].x + 2 * materialDicke;
		luybp1 = azimuthBox.laengenPlatteVorne.ecke[0].y + 1.5 * materialDicke;
		roxbp1 = azimuthBox.laengenPlatteVorne.ecke[2].x - 2 * materialDicke;
		roybp1 = azimuthBox.laengenPlatteVorne.ecke[2].y - 1.5 * materialDicke;
		PlatteOOExt.drawJamaica(file4qcad, new QVector(luxbp1, luybp1), new QVector(roxbp1, roybp1),
				materialDicke);

		// Jamaika für Long-Side breite.laenge
		luxbp1 = azimuthBox.breitenPlatteLinks.ecke[0].x + 1.5 * materialDicke;
		luybp1 = azimuthBox.breitenPlatteLinks.ecke[0].y + 1.5 * materialDicke;
		roxbp1 = azimuthBox.breitenPlatteLinks.ecke[2].x - 1.5 * materialDicke;
		roybp1 = azimuthBox.breitenPlatteLinks.ecke[2].y - 1.5 * materialDicke;
		Rectangle breiteLinksRect = new Rectangle(file4qcad, new QVector(luxbp1,luybp1), new QVector(roxbp1,roybp1));
		breiteLinksRect.draw();

		luxbp1 = azimuthBox.breitenPlatteRechts.ecke[0].x + 1.5 * materialDicke;
		luybp1 = azimuthBox.breitenPlatteRechts.ecke[0].y + 1.5 * materialDicke;
		roxbp1 = azimuthBox.breitenPlatteRechts.ecke[2].x - 1.5 * materialDicke;
		roybp1 = azimuthBox.breitenPlatteRechts.ecke[2].y - 1.5 * materialDicke;
		Rectangle breiteRechtsRect = new Rectangle(file4qcad, new QVector(luxbp1,luybp1), new QVector(roxbp1,roybp1));
		breiteRechtsRect.draw();
	}

	/*******************************************************************************
	 * 		die Jamaica -Löcher in der ELV-Box
	 * 
	 *******************************************************************************/
	public void drawElvBoxJamaica() {
		double lux; 
		double luy; 
		double rox; 
		double roy; 
		// Jamaica für short-sides laenge.breite 
		// das ist die GP auf der Laengenseite in Richtung "graphische Wiedergabe" Richtung y
		// immer negativ in den graphischen Wiedergaben
		lux = elevationServo.korpusOO.gegenAchseCenter.x + 2 * materialDicke;
		luy = elevationBox.laengenPlatteHinten.ecke[0].y + 1.5 * materialDicke;
		rox = elevationBox.laengenPlatteHinten.ecke[2].x - 1.5 * materialDicke;
		roy = elevationBox.laengenPlatteHinten.ecke[2].y - 1.5 * materialDicke;
		PlatteOOExt.drawJamaica(file4qcad, new QVector(lux, luy), new QVector(rox, roy), materialDicke);

		// Jamaika für Long-Side breite.laenge
		// Plattenpaar Rechts
		double luxbp2; 
		double luybp2; 
		double roxbp2; 
		double roybp2; 
		luxbp2 = elevationBox.breitenPlatteRechts.ecke[0].x + 1.5 * materialDicke;
		luybp2 = elevationBox.breitenPlatteRechts.ecke[0].y + 1.5 * materialDicke;
		roxbp2 = elevationBox.breitenPlatteRechts.ecke[2].x - 1.5 * materialDicke;
		roybp2 = elevationBox.breitenPlatteRechts.ecke[2].y - 1.5 * materialDicke;
		Rectangle breiteRechtsRect = new Rectangle(file4qcad, new QVector(luxbp2,luybp2), new QVector(roxbp2,roybp2));
		breiteRechtsRect.draw();
		// Plattenpaar Links
		luxbp2 = elevationBox.breitenPlatteLinks.ecke[0].x + 1.5 * materialDicke;
		luybp2 = elevationBox.breitenPlatteLinks.ecke[0].y + 1.5 * materialDicke;
		roxbp2 = elevationBox.breitenPlatteLinks.ecke[2].x - 1.5 * materialDicke;
		roybp2 = elevationBox.breitenPlatteLinks.ecke[2].y - 1.5 * materialDicke;
		Rectangle breiteLinksRect = new Rectangle(file4qcad, new QVector(luxbp2,luybp2), new QVector(roxbp2,roybp2));
		breiteLinksRect.draw();

		// Jamaika für Long-Side breite.hoehe (GP)
		luxbp2 = elevationBox.platteOOGP.ecke[0].x + 2 * materialDicke;
		luybp2 = elevationBox.platteOOGP.ecke[0].y + 2 * materialDicke;
		roxbp2 = elevationBox.platteOOGP.randlinie[1].endPos.x - 2 * materialDicke;
		roybp2 = elevationBox.platteOOGP.randlinie[1].endPos.y - 2 * materialDicke;
		PlatteOOExt.drawJamaica(file4qcad, new QVector(luxbp2, luybp2),	new QVector(roxbp2, roybp2), materialDicke);
		// Jamaika für Long-Side breite.hoehe (DP)
		luxbp2 = elevationBox.platteOODP.ecke[0].x + 2 * materialDicke;
		luybp2 = elevationBox.platteOODP.ecke[0].y + 2 * materialDicke;
		roxbp2 = elevationBox.platteOODP.randlinie[1].endPos.x - 2 * materialDicke;
		roybp2 = elevationBox.platteOODP.randlinie[1].endPos.y - 2 * materialDicke;
		PlatteOOExt.drawJamaica(file4qcad, new QVector(luxbp2, luybp2),	new QVector(roxbp2, roybp2), materialDicke);
	}

	/*******************************************************************************
	 * 		die Jamaica -Löcher im SpiegelDurchGang
	 * 
	 *******************************************************************************/
	public void drawSpiegelJamaica() {
		// Jamaica jetzt so, das die weiten Laschen aus der Breite heraus schauen und die Kürzeren in bzw. an der breitenPlatte dran hängen
		double luxbp2; // TODO #0# Anzahl der notwendigen Variabeln auf 4 herunterbekommen
		double luybp2; // TODO #1# die Methode PlatteOExt draw mit Winkel wie bei Rectangle integrieren
		double roxbp2; // TODO #2# Rectangle mit Variableln versorgen und draw anstoßen
		double roybp2; // TODO #3# Die Jamaica-Löcher mit Mimimal-Abständen einzeichnen
		// Jamaica für Long-Side breite.laenge
		luxbp2 = spiegelBox.breitenPlatteRechts.ecke[0].x + 1.5 * materialDicke;
		luybp2 = spiegelBox.breitenPlatteRechts.ecke[0].y + 1.5 * materialDicke;
		roxbp2 = spiegelBox.breitenPlatteRechts.ecke[2].x - 1.5 * materialDicke;
		roybp2 = spiegelBox.breitenPlatteRechts.ecke[2].y - 1.5 * materialDicke;
		PlatteOOExt.drawJamaica(file4qcad, new QVector(luxbp2, luybp2),	new QVector(roxbp2, roybp2), materialDicke);
		luxbp2 = spiegelBox.breitenPlatteLinks.ecke[0].x + 1.5 * materialDicke;
		luybp2 = spiegelBox.breitenPlatteLinks.ecke[0].y + 1.5 * materialDicke;
		roxbp2 = spiegelBox.breitenPlatteLinks.ecke[2].x - 1.5 * materialDicke;
		roybp2 = spiegelBox.breitenPlatteLinks.ecke[2].y - 1.5 * materialDicke;
		PlatteOOExt.drawJamaica(file4qcad, new QVector(luxbp2, luybp2),	new QVector(roxbp2, roybp2), materialDicke);
		
		// Löcher für GegenBox
		drawGegenBoxHoles();
	}
	

	/*******************************************************************************
	 * Löcher im Deckel der Gegengewicht-Box
	 *******************************************************************************/
	public void drawGegenBoxHoles() {

		// Two radius-2 holes placed 4 above and 4 below the centre of the rear length plate, which
		// puts them 8 apart.
		deckelLoch[0] = new Circle(file4qcad, new QVector(gegenGewichtBox.laengenPlatteHinten.center.x,
				gegenGewichtBox.laengenPlatteHinten.center.y + 4 ), 2);
		deckelLoch[1] = new Circle(file4qcad, new QVector(gegenGewichtBox.laengenPlatteHinten.center.x,
				gegenGewichtBox.laengenPlatteHinten.center.y - 4 ), 2);
		for (int i = 0; i < deckelLoch.length; i++) {
			deckelLoch[i].draw();
		}
	}
}

package mybox.engine.heliostat;

/**
 * <p>
 * Das sind eben die ganzen passenden Größen zu einem DP mit Spiegel. Bzw. zu einem DP mit Spiegel und EL_Servo.
 * 
 *******************************************************************************/
public class GegenGewicht {
	/**
	 * Density in kg/dm3, which is numerically the same as g/cm3. initGegenBox converts the box
	 * height from cm to dm before using it.
	 */
	public static final double spezifischesGewicht = 1.30687; // kg/dm3 = kg / 1000cm3 = g/cm3
	public double gewicht;	// kg
	public double spiegelGewicht;
	public double materialDicke;
	// das ist der Streckenabstand im DP vom Drehpunkt zum schwerpunkt des Spiegels (upside down (mirrored))
	public double spiegelErhoehung;
	// das ist der Abstand des Gegengewichtes von der Frontseite
	public double spiegelFrontabstand;
	// das ist der Betrag den das Gegengewicht zurück gesetzt werden muss um Elv Servo vorbei zu gelangen
	public double gewichtRueckversetzung;
	// das ist der Betrag um den das Gegengewicht abgesenkt sein muss
	public double gegenGewichtErniedrigung;
	// das ist die halbe Höhe der Gegen-Box (so die Position von den Lagern)
	public double elvBoxHoeheHalf;
	// das ist der Abstand des Achspunktes (in der LP) vom LP-Rand (in der GP)
	public double distAchse2Rand;
	// das ist der als ziel festgelegte Freiraum für das Gegengewicht
	public double sollFreiraum;
	// das ist der tatsächliche Freiraum aufgrund der Box-Größe des Gegengewichts
	public double tatsFreiraum;		// cm
	// das ist der Prozentsatz von der Rücksetzung um den das GG verschoben wird
	public static double rueckVersFaktor = 1.0;	// 0 < rueckVersFaktor <= 1
	// das ist die Überlappung über der Platte des halben Spiegels hinaus in cm
	public static double extraUeberlappung = 25.0;	// cm
	// die Länge, das ist y-achse im DP (y-achse RR == x-achse RR, da wird das Gewicht rein-geklemmt)
	public double schachtelLaenge;	// cm
	private double schachtelInnenLaenge;	// cm
	// die Breite, das ist x-achse im DP (y-achse RR hoch und runter)
	public double schachtelBreite;	// cm
	private double schachtelInnenBreite;	// cm
	// die Höhe, das ist z-achse (x-achse RR rein rausgeklemmt)
	public double schachtelHoehe;
	private double schachtelInnenHoehe;	// cm
	// die Verlängerung der Box-Hälfte, die über den Drehpunkt hinaus ragt
	public double schachtelExtension;
	// die Breite des Querbretts, das sind die horizontalen Bretter in der Hinteransicht
	public double querBrettBreite;
	// die Länge des Querbretts, das sind die horizontalen grasgrünen Bretter in der Hinteransicht
	public double querBrettLaenge;

	/*******************************************************************************
	 * der Konstruktor
	 * 
	 *******************************************************************************/
	public GegenGewicht(double spiegelGewicht, double spiegelFrontabstand, double elvBoxHoeheHalf, double distAchse2Rand,
			double freiRaum, double schachtelHoehe, double materialDicke) {
		this.spiegelGewicht = spiegelGewicht;
		this.spiegelFrontabstand = spiegelFrontabstand;
		this.schachtelHoehe = schachtelHoehe;
		// Material is subtracted on both faces. If schachtelHoehe <= 2 * materialDicke, the inner
		// height is zero or negative, and schachtelInnenBreite becomes Infinity or NaN.
		this.schachtelInnenHoehe = schachtelHoehe - 2 * materialDicke;
		this.gegenGewichtErniedrigung = elvBoxHoeheHalf + freiRaum;
		this.materialDicke = materialDicke;
		this.sollFreiraum = freiRaum;
		this.elvBoxHoeheHalf = elvBoxHoeheHalf;
		this.distAchse2Rand = distAchse2Rand;
		// rueckVersFaktor is a mutable static that is read only here. Changing it affects only
		// objects built afterwards. A spiegelFrontabstand of 0 makes gegenGewicht divide by zero.
		this.gewichtRueckversetzung = rueckVersFaktor * spiegelFrontabstand;

		initGegenBox();
	}

	/**
	 * gewicht must be known before the box size can be derived, and all later sizes depend on
	 * schachtelLaenge and schachtelBreite.
	 */
	private void initGegenBox() {
		gewicht = gegenGewicht(spiegelGewicht, spiegelFrontabstand, gewichtRueckversetzung);
		spiegelErhoehung = spiegelErhoehung(spiegelGewicht, spiegelFrontabstand, gegenGewichtErniedrigung,
				gewichtRueckversetzung);

		// This is a square base sized to hold gewicht. Example: with gewicht 2.61374 kg and an
		// inner height of 20 cm (2 dm), 2.61374 / (1.30687 * 2) = 1 dm², sqrt gives 1 dm, and *10
		// gives 10 cm.
		schachtelInnenBreite = 10 * Math.sqrt(gewicht / (spezifischesGewicht * schachtelInnenHoehe / 10)) ;
		schachtelBreite = schachtelInnenBreite + 2 * materialDicke ;
		// The base is square, so the inner length equals the inner width.
		schachtelInnenLaenge = schachtelInnenBreite ;
		schachtelLaenge = schachtelInnenLaenge + 2 * materialDicke ;		// cm
		// Since gegenGewichtErniedrigung = elvBoxHoeheHalf + freiRaum, this reduces to
		// sollFreiraum - schachtelLaenge / 2. A negative value means the box reaches past the
		// target clearance.
		tatsFreiraum = gegenGewichtErniedrigung - elvBoxHoeheHalf - schachtelLaenge / 2;
		schachtelExtension = gewichtRueckversetzung - (schachtelLaenge / 2) + extraUeberlappung;
		querBrettBreite = distAchse2Rand + extraUeberlappung;
		querBrettLaenge = gegenGewichtErniedrigung + schachtelBreite / 2 + elvBoxHoeheHalf;	// das ist die Länge in X-Richtung im DP
	}

	/*******************************************************************************
	 * 		  	   Momentengleichgewicht um den DP
	 * 
	 * 		   spiegelGewicht*spiegelAbst = gegenGewicht*gegenGewichtRr
	 * 
	 *******************************************************************************/
	public static double gegenGewicht(double spiegelGewicht, double spiegelAbstand,
			double gegenGewichtRueckversetzung) {
		// Moment balance: with rueckVersFaktor 1 the arms are equal, so the result equals
		// spiegelGewicht. A zero gegenGewichtRueckversetzung divides by zero.
		return ((spiegelGewicht * spiegelAbstand) / gegenGewichtRueckversetzung);
	}

	/*******************************************************************************
	 * 	so berechnet sich der Abstand von Gegengewicht-Drehpunkt zum Spiegel-Schwerpunkt
	 * 
	 * 		spiegelGewicht*spiegelAbstand = gegenGewicht*gegenGewichtRueckVersetzung
	 * 
	 *******************************************************************************/
	public static double spiegelErhoehung(double spiegelGewicht, double spiegelAbstand, double gegenGewichtErniedrigung,
			double gegenGewichtRueckVersetzung) {
		double gegenGewicht = gegenGewicht(spiegelGewicht, spiegelAbstand, gegenGewichtRueckVersetzung);
		// Algebraically this reduces to spiegelAbstand. If spiegelGewicht is 0, it yields 0/0 =
		// NaN.
		return (gegenGewicht * gegenGewichtRueckVersetzung / spiegelGewicht);
	}
}

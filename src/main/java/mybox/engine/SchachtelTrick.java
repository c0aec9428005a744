/*
 * Writes two boxes as drawing output from static sizes. innenBox draws a Schachtel of laenge ×
 * breite × hoehe with a centred circle on both GRUNDPLATTE plates. aussenBox draws a larger one,
 * sized from the same values, with circles on both SEITENPLATTE plates and drawZigZagCircles on
 * both GRUNDPLATTE plates. Each method opens its own File4Qcad, draws, then closes it.
 */
package mybox.engine;

import java.io.IOException;

public class SchachtelTrick {
	
  static double laenge = 60;	// Plattenlänge (Hauptlänge)
  static double breite = 30;	// Plattenbreite (sekundär)
  static double hoehe = 30;		// Höhe
  static double materialDicke = 4;
  static double zinkungsFaktor = 1.0;
  static double laserBreite = 0.03;
  static double trinkHalmDurchmesser = 5;
  static double durchmesserSpiess = 3;
  static int anzInnenQuadern = 4;

  /**
   * Static fields initialise in text order, so this and the three sizes below must stay after the
   * values they read. They are computed once, so later changes to laenge or breite do not update
   * them. With the defaults this is 30/2 − 1.5·3 = 10.5.
   */
  static double beobachtungsLochRadius = breite/2 - 1.5 * durchmesserSpiess;
	
  /**
   * With the defaults, the larger of 4·30 = 120 and (4 − 2)·30 + 60 = 120, plus 2·4 + 3/2, gives
   * 129.5.
   */
  static double aussenBoxLaenge = Math.max(anzInnenQuadern*breite, (anzInnenQuadern-2*1) * breite + laenge) + 2*materialDicke + durchmesserSpiess/2;
  /**
   * 2·30 + 2·3 + 2·4 = 74 with the defaults.
   */
  static double aussenBoxBreite = 2*breite + 2*durchmesserSpiess +2*materialDicke;
  /**
   * 30 + 2·4 + 3/2 = 39.5 with the defaults.
   */
  static double aussenBoxHoehe  = hoehe +2*materialDicke + durchmesserSpiess/2;
  /**
	 * innere Schachtel mit Trinkhalmlöchern in beiden Grundplatten
	 * @throws IOException 
	 * @throws SecurityException 
	 */
	public static void innenBox() throws SecurityException, IOException {
    File4Qcad file4qcad = new File4Qcad (ReferenceIOutput.testoutputFile());
    Schachtel schachtel = new Schachtel(file4qcad, new QVector(0,0),
        laenge, breite, hoehe, materialDicke, zinkungsFaktor, laserBreite);
    schachtel.draw();
    schachtel.drawCircle2Center(trinkHalmDurchmesser/2, "GRUNDPLATTE1");
    schachtel.drawCircle2Center(trinkHalmDurchmesser/2, "GRUNDPLATTE2");
    // Closed only after every drawing call, since all of them write through file4qcad.
    file4qcad.close();
	}

	/**
	 * äussere Schachtel mit Trinkhalmlöchern in den Seitenplatten
	 * und Beobachtungslöchern in den Grundplatten
	 * @throws IOException 
	 * @throws SecurityException 
	 */
	public static void aussenBox() throws SecurityException, IOException {
    File4Qcad file4qcad = new File4Qcad (ReferenceIOutput.testoutputFile());
    Schachtel schachtel = new Schachtel(file4qcad, new QVector(0,0),
        aussenBoxLaenge, aussenBoxBreite, aussenBoxHoehe,
        materialDicke, zinkungsFaktor, laserBreite);
    schachtel.draw();
    schachtel.drawCircle2Center(trinkHalmDurchmesser/2, "SEITENPLATTE1");
    schachtel.drawCircle2Center(trinkHalmDurchmesser/2, "SEITENPLATTE2");
    schachtel.drawZigZagCircles(anzInnenQuadern, beobachtungsLochRadius, "GRUNDPLATTE1");
    schachtel.drawZigZagCircles(anzInnenQuadern, beobachtungsLochRadius, "GRUNDPLATTE2");
    file4qcad.close();
	}

}

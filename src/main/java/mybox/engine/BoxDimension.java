package mybox.engine;

	// Die Gesamtgröße der Box setzt sich zusammen aus den 
	// Anforderungen des Innenlebens.
public class BoxDimension {
	/**
	 * Overall box measures. The fields are set directly.
	 */
	public double laenge;
	public double breite;
	public double hoehe;
	public double extension; // Erweiterungsmaß von der Box (wdh)
}

/*
 * Lays out the six plates of a box as Platte objects side by side on the drawing plane and draws
 * them. Options are typ Lade, which adds materialDicke to the height and omits the second base
 * plate, and the extension variants FFX and MXMX. Every constructor funnels into initSchachtel,
 * which builds all plates at construction. draw and the hole and jamaica helpers then only forward
 * calls to the stored plates, while mapPlatte turns a plate name into the matching field.
 */
package mybox.engine;

import java.io.IOException;

public class Schachtel implements Figur
{

/**
 * Plate names accepted by mapPlatte, compared ignoring case; FFX and MXMX are the xTyp values.
 */
public static final String FFX = "FFX" , MXMX = "MXMX" , GRUNDPLATTE1 = "GRUNDPLATTE1", GRUNDPLATTE2 = "GRUNDPLATTE2", LAENGENPLATTE1 = "LAENGENPLATTE1",
                           LAENGENPLATTE2 = "LAENGENPLATTE2", SEITENPLATTE1 = "SEITENPLATTE1", SEITENPLATTE2 = "SEITENPLATTE2";
public static final String LADE ="Lade";
public String  typ , xTyp;

File4Qcad file4qcad;
public double laenge , breite , hoehe, extension;
double materialDicke , zinkungsFaktor , laserBreite;
public QVector centerGrundPlatte1 , centerGrundPlatte2;
public Platte grundPlatte1 , grundPlatte2 , laengenPlatte1 , laengenPlatte2 , seitenPlatte1, seitenPlatte2;

public Schachtel (File4Qcad file4qcad  , QVector aktPosStart , double laenge , double breite , double hoehe , double materialDicke , double zinkungsFaktor , double laserBreite)  throws SecurityException, IOException
{
	initSchachtel(file4qcad, aktPosStart, laenge, breite, hoehe, 0, materialDicke, zinkungsFaktor, laserBreite, null, null);
}
public Schachtel (File4Qcad file4qcad  , QVector aktPosStart , double laenge , double breite , double hoehe , double materialDicke , double zinkungsFaktor , double laserBreite, String typ)  throws SecurityException, IOException
{
	initSchachtel(file4qcad, aktPosStart, laenge, breite, hoehe, 0, materialDicke, zinkungsFaktor, laserBreite, typ, null);
}




/**
 * Like the other constructors without an extension argument, this one passes 0, so the xTyp it
 * receives cannot select the FFX or MXMX branches, which need extension > 0.
 */
public Schachtel (File4Qcad file4qcad  , QVector aktPosStart , double laenge , double breite , double hoehe , double materialDicke , double zinkungsFaktor , double laserBreite, String typ, String xTyp)  throws SecurityException, IOException
{
	initSchachtel(file4qcad, aktPosStart, laenge, breite, hoehe, 0 , materialDicke, zinkungsFaktor, laserBreite, typ, xTyp);
}


public Schachtel (File4Qcad file4qcad  , QVector aktPosStart , double laenge , double breite , double hoehe , double extension , double materialDicke , double zinkungsFaktor , double laserBreite)  throws SecurityException, IOException
{
	initSchachtel(file4qcad, aktPosStart, laenge, breite, hoehe, extension, materialDicke, zinkungsFaktor, laserBreite, null, null);
}


public Schachtel (File4Qcad file4qcad  , QVector aktPosStart , double laenge , double breite , double hoehe , double extension , double materialDicke , double zinkungsFaktor , double laserBreite, String typ, String xTyp)  throws SecurityException, IOException
{
	initSchachtel(file4qcad,  aktPosStart , laenge ,  breite ,  hoehe , extension, materialDicke, zinkungsFaktor, laserBreite, typ, xTyp);
}



private void  initSchachtel(File4Qcad file4qcad  , QVector aktPosStart , double laenge , double breite , double hoehe , double extension , double materialDicke , double zinkungsFaktor , double laserBreite, String typ , String xTyp)
{
	this.typ = typ;
	this.xTyp = xTyp;
	boolean [] randGlattLaengenPlatte;
	boolean [] randGlattBreitenPlatte;
	
	// For typ Lade, the height grows by one materialDicke before it is stored, and one edge flag
	// is set true: index 0 for the length plates, index 1 for the side plates. Otherwise all flags
	// stay false.
	if(typ != null && typ.equalsIgnoreCase(LADE))
	{
		hoehe += materialDicke;
		 randGlattLaengenPlatte = new boolean [] {true,false,false,false};
		 randGlattBreitenPlatte = new boolean [] {false,true,false,false};
	}
	else
	{
		 randGlattLaengenPlatte = new boolean [] {false,false,false,false};
		 randGlattBreitenPlatte = new boolean [] {false,false,false,false};
	}
	
	this.laenge = laenge;
	this.breite = breite;
	this.hoehe = hoehe;
	this.extension = extension;
	this.materialDicke = materialDicke;
	this.zinkungsFaktor = zinkungsFaktor;
	this.laserBreite = laserBreite;
	this.file4qcad = file4qcad;
	// A copy of the start point, so the caller's vector is not moved; this one copy is handed to
	// each Platte constructor below and then shifted. With start (0,0), laenge 100, breite 50,
	// hoehe 40, extension 0 and materialDicke 3, the plates start at (0,0), (0,-40), (105,0),
	// (105,-40), (211,3) and (211,-50).
	QVector aktPos = new QVector(aktPosStart.x , aktPosStart.y);

	if(extension > 0 && xTyp != null && xTyp.equalsIgnoreCase(FFX))
	{
		grundPlatte1 = new Platte(file4qcad, aktPos , FFX, laenge , breite ,  extension , materialDicke , zinkungsFaktor, laserBreite);
	}else
	{
	grundPlatte1 = new Platte(file4qcad, aktPos , "FF", laenge , breite , materialDicke , zinkungsFaktor , laserBreite);
	}
	
	aktPos.y -= (hoehe + 2* extension);
	// Only the first length plate has an MXMX variant; laengenPlatte2 is always built as MF.
	if(extension > 0 && xTyp != null && xTyp.equalsIgnoreCase(MXMX))
	{
		laengenPlatte1 = new Platte(file4qcad, aktPos , "MXF", laenge , hoehe ,  extension, materialDicke , zinkungsFaktor, laserBreite);
	}
	else
	{
		laengenPlatte1 = new Platte(file4qcad, aktPos , "MF", laenge , hoehe , materialDicke , zinkungsFaktor , laserBreite,  randGlattLaengenPlatte);
	}
	
	// grundplatte oben 2
	aktPos.x += laenge + extension + 5;
	aktPos.y += hoehe + 2*extension;
	
	if(extension > 0 && xTyp != null && xTyp.equalsIgnoreCase(FFX))
	{
		grundPlatte2 = new Platte(file4qcad, aktPos , FFX, laenge , breite ,  extension, materialDicke ,zinkungsFaktor,  laserBreite);
	}else
	{
		// For typ Lade without the FFX variant, grundPlatte2 stays null. draw and
		// drawGegenServoJamaica skip it, but mapPlatte returns null for GRUNDPLATTE2.
		if(typ == null || !typ.equalsIgnoreCase(LADE))
			grundPlatte2 = new Platte(file4qcad, aktPos , "FF", laenge , breite  , materialDicke , zinkungsFaktor , laserBreite);
	}

	 aktPos.y -= (hoehe  + 2 * extension);
	 laengenPlatte2 = new Platte(file4qcad, aktPos , "MF", laenge , hoehe ,   materialDicke , zinkungsFaktor , laserBreite,  randGlattLaengenPlatte);

 // The side plates go right of the second column, shifted up by materialDicke, and are stacked
 // with breite + materialDicke between their reference points.
 aktPos.x += laenge + extension + materialDicke + 3;
 aktPos.y += hoehe + materialDicke + 2*extension;
 seitenPlatte1 = new Platte(file4qcad, aktPos , "MMR", hoehe , breite  , materialDicke , zinkungsFaktor , laserBreite,  randGlattBreitenPlatte);

 aktPos.y -=( breite + materialDicke);
 seitenPlatte2 = new Platte(file4qcad, aktPos , "MMR", hoehe , breite  , materialDicke , zinkungsFaktor , laserBreite,  randGlattBreitenPlatte);
	
}


public void draw()
{
	grundPlatte1.draw();
	laengenPlatte1.draw();
	if(typ == null || !typ.equalsIgnoreCase(LADE))
	grundPlatte2.draw();
	laengenPlatte2.draw();
	seitenPlatte1.draw();
	seitenPlatte2.draw();
}


public void drawCircle2Center(double radius, String plattenType)
{
	  Platte tempPlatte = mapPlatte(plattenType);
	  tempPlatte.drawCenter(radius);
}

/**
 * The side plates get a rectangle of 1.5 × materialDicke; the length plates get jamaica cuts.
 */
public void drawServoJamaica()
{
		seitenPlatte1.drawRectangle (1.5 * materialDicke);
		seitenPlatte2.drawRectangle (1.5 * materialDicke);
		laengenPlatte1.drawJamaica( materialDicke , materialDicke);
		laengenPlatte2.drawJamaica( materialDicke , materialDicke);
}

/**
 * Counterpart of drawServoJamaica: the base plates get the jamaica cuts instead of the length
 * plates, and grundPlatte2 is skipped for typ Lade.
 */
public void drawGegenServoJamaica()
{
		grundPlatte1.drawJamaica( materialDicke , materialDicke);
		if(typ == null || !typ.equalsIgnoreCase(LADE))
		grundPlatte2.drawJamaica( materialDicke , materialDicke);
		seitenPlatte1.drawRectangle (1.5 * materialDicke);
		seitenPlatte2.drawRectangle (1.5 * materialDicke);
}


public void drawZigZagCircles(int anzZigZag , double radius, String plattenType)
{
	 Platte tempPlatte = mapPlatte(plattenType);
	  tempPlatte.drawZigZagHoles(radius, anzZigZag);
}

/**
 * Checks every name independently, ignoring case, and returns null for an unknown name, which
 * makes drawCircle2Center and drawZigZagCircles throw NullPointerException. A null plattenType
 * throws at the first equalsIgnoreCase.
 */
public Platte  mapPlatte(String plattenType)
{
	Platte retPlatte = null;
	
	 if(plattenType.equalsIgnoreCase(GRUNDPLATTE1))
	 {
		 retPlatte = grundPlatte1;
	 }
	 if(plattenType.equalsIgnoreCase(GRUNDPLATTE2))
	 {
		 retPlatte = grundPlatte2;
	 }
	 if(plattenType.equalsIgnoreCase(LAENGENPLATTE1))
	 {
		 retPlatte = laengenPlatte1;
	 }
	 if(plattenType.equalsIgnoreCase(LAENGENPLATTE2))
	 {
		 retPlatte = laengenPlatte2;
	 }
	 if(plattenType.equalsIgnoreCase(SEITENPLATTE1))
	 {
		 retPlatte = seitenPlatte1;
	 }
	 if(plattenType.equalsIgnoreCase(SEITENPLATTE2))
	 {
		 retPlatte = seitenPlatte2;
	 }
	 return retPlatte;
}


}

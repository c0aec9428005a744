/*
 * Builds a box variant whose two base plates are PlatteOOExt objects with an extension and whose
 * four walls are PlatteOO objects, each placed relative to a corner (ecke) of the plate built
 * before it. The SchachtelOO constructor returns early for subclasses, so init fills only the six
 * fields declared here. The inherited plate fields stay null, and draw is overridden to use these
 * fields.
 */
package mybox.engine;

public class SchachtelExt extends SchachtelOO
{
double extension;
public PlatteOOExt platteOOGP , platteOODP; 
public PlatteOO laengenPlatteVorne , laengenPlatteHinten , breitenPlatteLinks , breitenPlatteRechts; 
/**
 * Extra vertical gap between the base plate and the front length plate. It is read only inside
 * init, so setting it after construction moves nothing until init runs again.
 */
public double zusatzAbstandGP2LP = 0;
public QVector aktPosTemp;




public SchachtelExt(File4Qcad file4qcad, QVector aktPosStart, double laenge, double breite, double hoehe,  double extension, double materialDicke, double zinkungsFaktor, double laserBreite)
{
	super(file4qcad, aktPosStart, laenge, breite, hoehe, materialDicke, zinkungsFaktor, laserBreite);
	this.extension = extension;
	// extension must be set before init, which passes it to both base plates.
	init();
}


public void init()
{
	String[] type = new String[] {"F","F","F","F"};
	platteOOGP = new PlatteOOExt(file4qcad, aktPosStart , type, laenge,  breite,  extension, materialDicke, zinkungsFaktor, laserBreite);
	aktPosTemp = new QVector(platteOOGP.ecke[1]);
	aktPosTemp.x += materialDicke;
	platteOODP = new PlatteOOExt(file4qcad, aktPosTemp , type, laenge,  breite,  extension, materialDicke, zinkungsFaktor, laserBreite);
	
	//laengenPlatteVorne
	aktPosTemp = new QVector(platteOOGP.ecke[0]);
	aktPosTemp.y -= hoehe + zusatzAbstandGP2LP;
	aktPosTemp.x += materialDicke;
    type  = new String[] {"M", "F", "M", "F"};
    laengenPlatteVorne = new PlatteOO(file4qcad, aktPosTemp , type, laenge,  hoehe, materialDicke, zinkungsFaktor,  laserBreite);
    
	//laengenPlatteHinten
    aktPosTemp = new QVector(laengenPlatteVorne.ecke[1]);
 	// Each wall starts from a corner of the preceding plate plus a gap in multiples of
 	// materialDicke, so moving one plate shifts all that follow.
 	aktPosTemp.x += (3* materialDicke);
	   type  = new String[] {"M", "F", "M", "F"};
	    laengenPlatteHinten = new PlatteOO(file4qcad, aktPosTemp , type, laenge,  hoehe, materialDicke, zinkungsFaktor,  laserBreite);

	    
	//breitenPlatteLinks
	aktPosTemp = new QVector(laengenPlatteHinten.ecke[2]);
 	aktPosTemp.x += (2* materialDicke);
 	aktPosTemp.y -= hoehe - (2* materialDicke);
	   type  = new String[] {"MR", "M","MR", "M"};
	   breitenPlatteLinks = new PlatteOO(file4qcad, aktPosTemp , type, breite,  hoehe, materialDicke, zinkungsFaktor,  laserBreite);

	   //breitenPlatteRechts
	    aktPosTemp = new QVector(breitenPlatteLinks.ecke[2]);
	 	aktPosTemp.x += (3* materialDicke);
	 	aktPosTemp.y -= hoehe - (2* materialDicke);
		   type  = new String[] {"MR", "M","MR", "M"};
		   breitenPlatteRechts = new PlatteOO(file4qcad, aktPosTemp , type, breite,  hoehe, materialDicke, zinkungsFaktor,  laserBreite);

	   
	   
}

@Override
public void draw()
{
	platteOOGP.draw();
	platteOODP.draw();
	laengenPlatteVorne.draw();
	laengenPlatteHinten.draw();
	breitenPlatteLinks.draw();
	breitenPlatteRechts.draw();
}

}

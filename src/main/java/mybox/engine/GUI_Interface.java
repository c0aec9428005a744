package mybox.engine;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Each entry point takes the GUI's strings, opens the file, draws, and closes the file.
 */
public class GUI_Interface {

  // Das GUI zerlegt die Argumente in Strings und uebergibt diese hier wieder, weil
  // GUI/Laser moeglichst einfach zusammenarbeiten sollen.
	
  //==========================================================================
	public static void drawStandardBox(String fileStr, String materialDickeStr, 
			/**/                           String zinkungsLaengeStr, String laserBreiteStr, 
			/**/                           String laengeStr, String breiteStr, String hoeheStr) throws SecurityException, IOException {
		// Erstelle 1 Schachtel, abhaengig aller Daten.
	  // Wenn Breite und Hoehe als neue Laenge interpretiert werden, dann muesste ein 
	  // eigener Scheitelwand/Boden-Zinken Faktor rein und evtl. zusaetzlich eine 
	  // eigene Scheitelwand/Boden-Zinken Laenge. Ich werde diesen Fall hier nicht 
	  // korrekt behandeln.
	  
	  // Das File-Handle beamen:
		// Das totsichere Loeschen des Files sollte von aussen gemacht werden. 
		File4Qcad file4qcad = new File4Qcad(fileStr);
		
		double materialDicke = Double.parseDouble(materialDickeStr);
		// The joint factor is the finger length divided by the thickness. For example, 12 with
		// material 4 gives 3. A thickness of 0 yields Infinity or NaN. A bad number throws
		// NumberFormatException after the file has already been created with only its header.
		double zinkungsFaktor = Double.parseDouble(zinkungsLaengeStr)/materialDicke; 
		double laserBreite = Double.parseDouble(laserBreiteStr);

		double laenge = Double.parseDouble(laengeStr);
		double breite = Double.parseDouble(breiteStr);
		double hoehe = Double.parseDouble(hoeheStr);
		
		Schachtel schachtel = 
      	new Schachtel(file4qcad	, new QVector(0,0)
      			, laenge, breite, hoehe, materialDicke, zinkungsFaktor
      			, laserBreite);
		schachtel.draw();
		
		file4qcad.close();
	}

  //==========================================================================
  public static void drawRecursiveBox(String fileStr, String materialDickeStr, 
      /**/                           String zinkungsLaengeStr, String laserBreiteStr, 
      /**/                           String laengeStr, String breiteStr, String hoeheStr
      , String anzSchachtelnStr, String stossLochDurchmesserStr) throws SecurityException, IOException {
    // Erstelle mehrere Schachteln (abhaengig des anzSchachtelnStr) - rekursiv
    // aufeinander geschoben.
    
    // Das File-Handle beamen:
    // Das totsichere Loeschen des Files sollte von aussen gemacht werden. 
    File4Qcad file4qcad = new File4Qcad(fileStr);
    
    double materialDicke = Double.parseDouble(materialDickeStr);
    double zinkungsFaktor = Double.parseDouble(zinkungsLaengeStr)/materialDicke; 
    double laserBreite = Double.parseDouble(laserBreiteStr);

    double initLaenge = Double.parseDouble(laengeStr);
    double initBreite = Double.parseDouble(breiteStr);
    double initHoehe = Double.parseDouble(hoeheStr);
    
    int anzSchachteln = Integer.parseInt(anzSchachtelnStr);
    // This input is a diameter and is halved. drawSerialBox takes its value as a radius directly.
    double stossLochRadius = Double.parseDouble(stossLochDurchmesserStr)/2;
    
    ArrayList<Schachtel> schachtelArr= new ArrayList<Schachtel>();
    
    double nachUntenRutschen = 0;
    Schachtel prevSchachtel;
    // The first box sits at the origin and gets no push hole. With anzSchachteln <= 0 only the
    // header and footer are written.
    for(int schachtIdx=0; schachtIdx < anzSchachteln; schachtIdx ++) {
      if(schachtIdx == 0) {
        schachtelArr.add(new Schachtel(file4qcad  // file4qcad
	 			  				     , new QVector(0,0)													 // lowerLeft
	 			  				     , initLaenge, initBreite, initHoehe   // laenge, breite, hoehe
	 			  				     , materialDicke, zinkungsFaktor
	 			  				     , laserBreite
	 			  				     , Schachtel.LADE  // (String rand) 
	 			  				     )
	 			);
        
        schachtelArr.get(schachtIdx).draw();
      }else {
        prevSchachtel = schachtelArr.get(schachtIdx-1);
        // Der Drawnullpunkt der neuen Schachtel ergibt sich so:
        nachUntenRutschen += (4 * materialDicke + prevSchachtel.breite + Math.max(prevSchachtel.hoehe, prevSchachtel.breite));
        // The previous box is turned so it fits inside the next one. 100 x 50 x 30 with
        // materialDicke 4 becomes 34 x 58 x 104. Each new box gets a push hole at the centre of
        // its base plate.
        schachtelArr.add(new Schachtel(file4qcad                                                  // file4qcad
				                             , new QVector(0,-nachUntenRutschen)							   // drawNullPunkt
				                             , prevSchachtel.hoehe + materialDicke                // hier wird physikalisch
                                     , prevSchachtel.breite + materialDicke*2             //  die vorige Schachtel rotiert
                                     , prevSchachtel.laenge + materialDicke
				                             , materialDicke
				                             , zinkungsFaktor
				                             , laserBreite 
                                     , Schachtel.LADE // (String rand) 
                                     ));
        // Stossloch in der Mitte der Grundplatte:
        new Circle(file4qcad, schachtelArr.get(schachtIdx).grundPlatte1.center, stossLochRadius).draw();
        schachtelArr.get(schachtIdx).draw();
      }
    }
    
    file4qcad.close();
  }
	
	//==========================================================================
	public static void drawBoxWithRaisedFloor(String fileStr, String materialDickeStr, String zinkungsLaengeStr
			,                                 String laserBreiteStr, String laengeStr, String breiteStr
			,                                 String hoeheStr, String bodenHoeheStr) throws SecurityException, IOException {
		// Erstelle eine Schachtel mit angehobenem Boden, abhaengig der Daten.

		// Das File-Handle beamen:
		// Das totsichere Loeschen des Files sollte von aussen gemacht werden. 
		File4Qcad file4qcad = new File4Qcad(fileStr);
		QVector aktPos = new QVector(0, 0);
		
		double materialDicke = Double.parseDouble(materialDickeStr);
		double zinkungsFaktor = Double.parseDouble(zinkungsLaengeStr)/materialDicke; 
		double laserBreite = Double.parseDouble(laserBreiteStr);

		double laenge = Double.parseDouble(laengeStr);
		double breite = Double.parseDouble(breiteStr);
		double hoehe = Double.parseDouble(hoeheStr);
		double bodenHoehe = Double.parseDouble(bodenHoeheStr);

	    SchachtelMitBoden schachtelMitBoden 
		    =	new SchachtelMitBoden(file4qcad, aktPos
		    		                    , laenge, breite, hoehe, bodenHoehe, materialDicke
		    		                    , zinkungsFaktor
		    		                    , laserBreite);
		schachtelMitBoden.draw();

		file4qcad.close();
	}

	//==========================================================================
  public static void drawSerialBox(String fileStr, String materialDickeStr, 
      /**/                           String zinkungsLaengeStr, String laserBreiteStr, 
      /**/                           String laengeStr, String breiteStr, String hoeheStr
      , String anzSchachtelnStr, String stossLochRadiusStr) throws SecurityException, IOException {
    // Erstelle mehrere nebeneianderstehende Schachteln (abhaengig des anzSchachtelnStr) -
    // Vom Aufmachen her gleich gross und von der physischen Statur vollkommen identisch.
    //
    // Und noch eine Schachtel drueber, in der die gleich grossen Schachteln untergebracht
    //werden koennen. 
    
    // Das File-Handle beamen:
    // Das totsichere Loeschen des Files sollte von aussen gemacht werden. 
    File4Qcad file4qcad = new File4Qcad(fileStr);
    
    double materialDicke  = Double.parseDouble(materialDickeStr);
    double zinkungsFaktor = Double.parseDouble(zinkungsLaengeStr)/materialDicke; 
    double laserBreite    = Double.parseDouble(laserBreiteStr);

    double initLaenge = Double.parseDouble(laengeStr);
    double initBreite = Double.parseDouble(breiteStr);
    double initHoehe = Double.parseDouble(hoeheStr);
    
    int anzInnerSchachteln = Integer.parseInt(anzSchachtelnStr);
    double stossLochRadius = Double.parseDouble(stossLochRadiusStr);
    
    ArrayList<Schachtel> schachtelArr= new ArrayList<Schachtel>();
    
    double nachUntenRutschen = 0;
    for(int schachtIdx=0; schachtIdx < anzInnerSchachteln; schachtIdx ++) {
      // The offset is added before the first box, so unlike drawRecursiveBox even the first box
      // sits below the origin.
      nachUntenRutschen += (4 * materialDicke + initBreite + Math.max(initHoehe, initBreite));
      schachtelArr.add(new Schachtel(file4qcad                                                  // file4qcad
	 			  				     , new QVector(0,-nachUntenRutschen)									 // drawNullPunkt
	 			  				     , initLaenge, initBreite, initHoehe   // laenge, breite, hoehe
	 			  				     , materialDicke                       // materialDicke, 
	 			  				     , zinkungsFaktor
	 			  				     , laserBreite                         // laserBreite
	 			  				     , Schachtel.LADE                              // (String rand) 
	 			  				     )
	 			           );
      schachtelArr.get(schachtIdx).draw();
    }

    // Noch eine Schachtel pro Laenge addieren:
    double motherLaenge = initLaenge * anzInnerSchachteln  + 2*materialDicke;
    double motherBreite = initHoehe + 2*materialDicke;
    double motherHoehe = initBreite + materialDicke;
    
    nachUntenRutschen += (4 * materialDicke + motherBreite + Math.max(motherHoehe, motherBreite));
    Schachtel mutterSchachtel = new Schachtel(file4qcad                                                   // file4qcad
                                     , new QVector(0,-nachUntenRutschen)                   // drawNullPunkt
                                     , motherLaenge, motherBreite, motherHoehe   // laenge, breite, hoehe 
                                     , materialDicke, zinkungsFaktor
                                     , laserBreite
                                     , Schachtel.LADE // (String rand) 
                                     );
    mutterSchachtel.draw();
    
    // The first hole's x is the mother's inner corner plus the offset from the first box's
    // laengenPlatte1 corner to its centre. Its y is forced to the mother's base plate centre. This
    // needs anzInnerSchachteln >= 1, else get(0) throws IndexOutOfBoundsException.
    Schachtel einsLade = schachtelArr.get(0);
    QVector ecke2Center = QVector.diff(einsLade.laengenPlatte1.center, einsLade.laengenPlatte1.ecke[0]);
    QVector firstEcke = new QVector(mutterSchachtel.grundPlatte1.ecke[0].x + materialDicke, mutterSchachtel.grundPlatte1.ecke[0].y + materialDicke);
    QVector firstCenter = QVector.add(firstEcke, ecke2Center);
    firstCenter.y = mutterSchachtel.grundPlatte1.center.y;
    
    Circle lastCircle = new Circle(file4qcad, firstCenter, stossLochRadius);
    lastCircle.draw();
    // The holes are spaced initLaenge apart along x, one per inner box.
    QVector toNextCircle = new QVector(initLaenge, 0);
    
    for(int schachtIdx=1; schachtIdx < anzInnerSchachteln; schachtIdx ++) {
      Circle aktCircle = new Circle(file4qcad, QVector.add(lastCircle.center, toNextCircle), stossLochRadius);
      aktCircle.draw();
      lastCircle = aktCircle;
    }
    
    file4qcad.close();
  }

}

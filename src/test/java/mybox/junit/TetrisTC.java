/*
 * Draws outlines built from jointed edge lines. Pfadstueck.calcPfad turns direction letters into
 * path pieces, each with an orientierung and a wiederholung. Each piece becomes a RandLinieOO
 * whose length is wiederholung times the base length and whose angle comes from Pfadstueck.angle.
 * Each line starts at the previous line's endPos, which chains the outline. The pyramid test also
 * draws one box side plate for pieces facing "O" or "W". No test asserts anything.
 */
package mybox.junit;

import java.util.ArrayList;

import junit.framework.TestCase;

import mybox.engine.File4Qcad;
import mybox.engine.Pfadstueck;
import mybox.engine.QVector;
import mybox.engine.RandLinieOO;
import mybox.engine.ReferenceIOutput;
import mybox.engine.Schachtel;

public class TetrisTC
extends TestCase {
 
  public void test_RandlinieOO3() throws Exception {
    File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    QVector aktPos = new QVector(0.0, 0.0);
    double laenge = 35;
    double materialDicke = 4.0;
    double zinkungsFaktor = 1;
    double laserBreite = 1;
    double phi = 0;
    boolean isGlatt = false;
    boolean isRand = true;
    boolean isFemale = true;
    boolean hasRandVerkuerzt = false;
    String[] umriss = {"O", "N", "O"};
    // The loop walks the list that calcPfad returns, not the letter array, so the number of lines
    // drawn is the size of that list.
    ArrayList<Pfadstueck> umrissPfad = Pfadstueck.calcPfad(umriss);
    double aktLaenge = laenge;
    for (int randIdx=0; randIdx<umrissPfad.size(); randIdx++) {
      aktLaenge = umrissPfad.get(randIdx).wiederholung * laenge;
      phi = Pfadstueck.angle(umrissPfad.get(randIdx).orientierung);
      RandLinieOO randTemp = null;
      randTemp = new RandLinieOO(file4qcad, aktPos, phi, aktLaenge, materialDicke, zinkungsFaktor,
          laserBreite, isGlatt, isRand, isFemale , hasRandVerkuerzt );
      randTemp.draw();
      // endPos is read after draw, so the next line starts where this one ended.
      aktPos = randTemp.endPos;
      aktLaenge = laenge;
    }
    file4qcad.close();
  }
  
  public void test_Pyramide() throws Exception {
    File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    QVector aktPos = new QVector(0.0, 0.0);
    double laenge = 35;
    double materialDicke = 4.0;
    double zinkungsFaktor = 1;
    double laserBreite = 1;
    double phi = 0;
    boolean isGlatt = false;
    boolean isRand = true;
    boolean isFemale = true;
    boolean hasRandVerkuerzt = false;
    double tiefe = 50;
    double dummyHoehe = 20;
    ArrayList<Pfadstueck> umrissPfad = Pfadstueck.calcPfad(Pfadstueck.PYRAMIDE);
    double aktLaenge = laenge;
    for (int randIdx=0; randIdx<umrissPfad.size(); randIdx++) {
      aktLaenge = umrissPfad.get(randIdx).wiederholung * laenge;
      phi = Pfadstueck.angle(umrissPfad.get(randIdx).orientierung);
      RandLinieOO randGP = null;
      randGP = new RandLinieOO(file4qcad, aktPos, phi, aktLaenge, materialDicke,
          zinkungsFaktor,
          laserBreite, isGlatt, isRand, isFemale , hasRandVerkuerzt );
      randGP.draw();
      // equalsIgnoreCase also accepts lowercase letters. Pieces facing any other direction get no
      // plate.
      if (umrissPfad.get(randIdx).orientierung.equalsIgnoreCase("O")) {
        // The plate works on a copy, so shifting its position, as the "W" branch does, leaves
        // aktPos untouched.
        QVector platteAktPos = new QVector(aktPos);
        Schachtel seitenPlatteSchachtel = new Schachtel(file4qcad, platteAktPos, 
            aktLaenge, dummyHoehe, tiefe, materialDicke, zinkungsFaktor,
            laserBreite, "Lade");
        // Only laengenPlatte1 of the box is drawn. The box's other parts are not drawn.
        seitenPlatteSchachtel.laengenPlatte1.draw();
      } else if (umrissPfad.get(randIdx).orientierung.equalsIgnoreCase("W")) {
        QVector platteAktPos = new QVector(aktPos);
        // With tiefe 50 and laenge 35, the plate starts 100 above and 35 left of this line's
        // start. The shift uses laenge, not aktLaenge.
        platteAktPos.y += 2.0*tiefe;
        platteAktPos.x -= laenge;
        Schachtel seitenPlatteSchachtel = new Schachtel(file4qcad, platteAktPos, 
            aktLaenge, dummyHoehe, tiefe, materialDicke, zinkungsFaktor,
            laserBreite, "Lade");
        seitenPlatteSchachtel.laengenPlatte1.draw();
      }
      // As in the first test, the chain continues from this line's endPos, read after draw.
      aktPos = randGP.endPos;
      aktLaenge = laenge;
    }
    file4qcad.close();
  }
  
  
	
  
}

/*
 * Builds drawer boxes with Schachtel in the "Lade" style and draws them into the test output file,
 * checking only that construction and drawing do not throw. Boxes after the first are placed below
 * the others by a running downward offset nachUntenRutschen, which grows by four material
 * thicknesses plus a box's width plus the larger of its height and width. One test nests ever
 * larger boxes; the other draws equal inner boxes, a mother box sized to hold them side by side,
 * and one push-hole per inner box in the mother's base plate.
 */
package mybox.junit;

import java.io.IOException;
import java.util.ArrayList;

import junit.framework.TestCase;

import mybox.engine.Circle;
import mybox.engine.File4Qcad;
import mybox.engine.QVector;
import mybox.engine.ReferenceIOutput;
import mybox.engine.Schachtel;

public class LadeTC extends TestCase {

    public void test_Lade ()  throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        
        double materialDicke = 4.0; // mm
        double zinkungsFaktor= 1.0;
        double laserBreite= 0.04;

        double laenge = 70.0;
        double breite = 50.0;
        double hoehe = 30.0;
        Schachtel schachtel = new Schachtel(file4qcad, 
                                            new QVector(0,0), 
                                            laenge, breite, hoehe, 
                                            materialDicke, zinkungsFaktor, laserBreite,
                                            "Lade");
        schachtel.draw();
        // a Lade has no second base plate to cut
        schachtel.drawGegenServoJamaica();
        file4qcad.close();
    }
    
    
    public void test_LadeRekursiv ()  throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        
        double materialDicke = 3.95; // mm
        double zinkungsFaktor= 1.0;
        double laserBreite= 0.03;

        double initLaenge = 30;
        double initBreite = 30;
        double initHoehe = 30;
        int anzSchachteln = 3;
        ArrayList<Schachtel> schachtelArr = new ArrayList<Schachtel>();
        double nachUntenRutschen = 0;
        // The first box is built at the origin from the init sizes; each later box is derived from
        // the one before it in the list, so the list order matters.
        for (int schachtIdx=0; schachtIdx < anzSchachteln; schachtIdx++) {
            if (schachtIdx == 0) {
                schachtelArr.add(new Schachtel(file4qcad, 
                        new QVector(0,0), 
                        initLaenge, initBreite, initHoehe, 
                        materialDicke, zinkungsFaktor, laserBreite,
                        "Lade"));
                schachtelArr.get(schachtIdx).draw();
            }
            else {
                Schachtel prevSchachtel= schachtelArr.get(schachtIdx-1);
                // The offset uses the previous box's breite and max(hoehe, breite); with
                // materialDicke 3.95 and a 30 x 30 x 30 first box, if the fields report the given
                // sizes, it adds 15.8 + 30 + 30 = 75.8, then 15.8 + 37.9 + 37.9 = 91.6 for the
                // third box.
                nachUntenRutschen += (4 * materialDicke) + (prevSchachtel.breite + Math.max(prevSchachtel.hoehe, prevSchachtel.breite)); 
                // The next box rotates the previous sizes: new laenge is old hoehe +
                // materialDicke, new breite is old breite + 2 * materialDicke, new hoehe is old
                // laenge + materialDicke, so from 30 each the second box is 33.95 x 37.9 x 33.95
                // and the third 37.9 x 45.8 x 37.9.
                schachtelArr.add(new Schachtel(file4qcad, 
                        new QVector(0,- nachUntenRutschen), 
                        prevSchachtel.hoehe + materialDicke, prevSchachtel.breite + 2 * materialDicke,
                        prevSchachtel.laenge + materialDicke, 
                        materialDicke, zinkungsFaktor, laserBreite,
                        "Lade"));
                // A circle of radius 10 marks the base plate centre of every box except the first,
                // drawn before the box itself.
                new Circle(file4qcad, schachtelArr.get(schachtIdx).grundPlatte1.center, 10).draw();
                schachtelArr.get(schachtIdx).draw();
                
            }
           
        }

        file4qcad.close();
    }
    
    public void test_LadeSerie ()  throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        
        double materialDicke = 3.95; // mm
        double zinkungsFaktor= 1.0;
        double laserBreite= 0.1;

        double initLaenge = 45;
        double initBreite = 45;
        double initHoehe = 20;
        int anzInnerSchachteln = 2;
        double stossLochRadius = 8;
        ArrayList<Schachtel> schachtelArr = new ArrayList<Schachtel>();
        
        double nachUntenRutschen = 0;
        // This loop first draws the inner cells
        for (int schachtIdx=0; schachtIdx < anzInnerSchachteln; schachtIdx++) {
            // The offset is added before the box is built, so even the first inner box sits below
            // the origin: each step is 4 * 3.95 + 45 + 45 = 105.8, putting the two boxes at y
            // -105.8 and -211.6.
            nachUntenRutschen += (4 * materialDicke) + (initBreite + Math.max(initHoehe, initBreite)); 
            schachtelArr.add(new Schachtel(file4qcad, 
                            new QVector(0,- nachUntenRutschen), 
                            initLaenge, initBreite, initHoehe, 
                            materialDicke, zinkungsFaktor, laserBreite,
                            "Lade"));
            schachtelArr.get(schachtIdx).draw();
        }
        
        // The mother's length holds the inner boxes end to end plus two walls (45 * 2 + 7.9 =
        // 97.9); its breite comes from the inner hoehe (20 + 7.9 = 27.9) and its hoehe from the
        // inner breite (45 + 3.95 = 48.95).
        double motherLaenge = initLaenge * anzInnerSchachteln + 2 * materialDicke;
        double motherBreite = initHoehe + 2 * materialDicke;
        double motherHoehe = initBreite + materialDicke;
        // And now draw a mother cell holding the inner cells
        nachUntenRutschen += (4 * materialDicke) + (motherBreite + Math.max(motherHoehe, motherBreite));
        Schachtel mutterSchachtel = new Schachtel(file4qcad, 
                             new QVector(0,- nachUntenRutschen), 
                             motherLaenge, motherBreite, motherHoehe, 
                             materialDicke, zinkungsFaktor, laserBreite,
                             "Lade");
        mutterSchachtel.draw();
       
        Schachtel einsLade= schachtelArr.get(0);
        // Offset between corner 0 and the centre of the first inner box's first length plate; only
        // this one offset is used, as all inner boxes share the same init sizes.
        QVector ecke2Center=  QVector.diff(einsLade.laengenPlatte1.center, einsLade.laengenPlatte1.ecke[0]);
        // Starts from corner 0 of the mother's base plate, stepped in by one materialDicke on each
        // axis.
        QVector firstEcke= new QVector(mutterSchachtel.grundPlatte1.ecke[0].x + materialDicke,
                                        mutterSchachtel.grundPlatte1.ecke[0].y + materialDicke);
        QVector firstCenter= QVector.add(firstEcke,ecke2Center);
        // Only x comes from the plate offset; y is forced onto the mother base plate's centre line
        // so all holes lie in one row.
        firstCenter.y = mutterSchachtel.grundPlatte1.center.y;
    
        Circle lastCircle = new Circle(file4qcad, firstCenter, stossLochRadius);
        lastCircle.draw();
        QVector toNextCircle= new QVector(initLaenge, 0);
        // Starts at 1 because the first hole is already drawn; each further hole lies initLaenge
        // (45) to the right of the previous one, giving one hole per inner box, here two.
        for (int schachtIdx=1; schachtIdx < anzInnerSchachteln; schachtIdx++) {
            Circle aktCircle= new Circle(file4qcad, QVector.add(lastCircle.center, toNextCircle),stossLochRadius);
            aktCircle.draw();
            lastCircle= aktCircle;
        }

        file4qcad.close();
    }

}

/*
 * Draws single plates with PlatteOO and PlatteOOExt into the test output file, each from a
 * four-entry edge type array plus length, width, material thickness, joint factor and laser width;
 * nothing is asserted.
 */
package mybox.junit;

import java.io.IOException;

import junit.framework.TestCase;

import mybox.engine.File4Qcad;
import mybox.engine.PlatteOO;
import mybox.engine.PlatteOOExt;
import mybox.engine.QVector;
import mybox.engine.ReferenceIOutput;

public class PlatteTC extends TestCase {

    public void test_PlatteOO ()  throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        
        double materialDicke = 4.0; // mm
        double zinkungsFaktor= 1.0;
        // laserBreite here is 1.0, against 0.03 or 0.04 in the other tests.
        double laserBreite= 1.0;
        
        QVector aktPos= new QVector(0, 0);
        double laenge = 40.0;
        double breite = 50.0;
        
        String[] type= new String[]{"M","M","M","M"};
        PlatteOO platteOO = new PlatteOO(file4qcad, aktPos, type,
                 laenge, breite, materialDicke,
                 zinkungsFaktor,  laserBreite);
        platteOO.draw();
        

        file4qcad.close();
    }
    public void test_PlatteOOExtended ()  throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        
       

        QVector aktPos= new QVector(0, 0);
        double laenge = 40.0;
        double breite = 50.0;
        double extension = 30.;
        double materialDicke = 4.0; // mm
        double zinkungsFaktor= 1.0;
        double laserBreite= 0.03;
        
        String[] type= new String[]{"F","F","F","F"};
        PlatteOOExt platteOOGP = new PlatteOOExt(file4qcad, aktPos, type,
                 laenge, breite,  extension, materialDicke,
                 zinkungsFaktor,  laserBreite);
        platteOOGP.draw();
        
        // aktPos is the same QVector object as platteOOGP.ecke[1], so adding materialDicke also
        // moves that stored corner; this happens after platteOOGP.draw(), and the second plate
        // then starts 4 mm to the right of the first plate's corner 1.
        aktPos= platteOOGP.ecke[1];
        aktPos.x += materialDicke;
        // Reuses the edge types and sizes of the first plate.
        PlatteOOExt platteOODP = new PlatteOOExt(file4qcad, aktPos, type, laenge, breite, extension, materialDicke,
                zinkungsFaktor,  laserBreite);
        platteOODP.draw();

        file4qcad.close();
    }

}

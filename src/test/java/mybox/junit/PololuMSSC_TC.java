/*
 * Builds one PololuMSSC part at the origin from a 4 mm material thickness and a 0.03 laser width,
 * draws it into the test output file and closes it; nothing is asserted.
 */
package mybox.junit;

import java.io.IOException;

import junit.framework.TestCase;

import mybox.engine.File4Qcad;
import mybox.engine.PololuMSSC;
import mybox.engine.QVector;
import mybox.engine.ReferenceIOutput;

public class PololuMSSC_TC extends TestCase {

    public void test_PololuMSSC ()  throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        
        QVector aktPos= new QVector(0, 0);
        double materialDicke = 4.0; // mm
        double laserBreite= 0.03;
        
        PololuMSSC pololu = new PololuMSSC(file4qcad, aktPos, materialDicke, laserBreite);
        pololu.draw();
        file4qcad.close();
    }
}

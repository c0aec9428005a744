/*
 * Draws a gear joint at the origin into the shared test output file and closes the file. The test
 * asserts nothing, so it passes whenever construction, drawing and closing throw no exception.
 */
package mybox.junit;

import java.io.IOException;

import junit.framework.TestCase;

import mybox.engine.File4Qcad;
import mybox.engine.QVector;
import mybox.engine.ReferenceIOutput;
import mybox.engine.heliostat.Zahnradgelenk;

public class ZahnradGelenkTC
extends TestCase {
 
  public void test_Gelenk() throws SecurityException, IOException {
    File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    QVector aktPos = new QVector(0.0, 0.0);
    double materialDicke = 3.5;
    // The gear joint is given only a position and a material thickness, here 3.5.
    Zahnradgelenk zahnradGelenk = new Zahnradgelenk(file4qcad, aktPos, materialDicke);
    zahnradGelenk.draw();
    file4qcad.close();
  } 
	
  
}

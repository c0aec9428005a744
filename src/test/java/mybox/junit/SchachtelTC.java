/*
 * Smoke tests for the box classes Schachtel, SchachtelOO, SchachtelMitBoden and SchachtelExt. Each
 * test sets sizes, material thickness, a factor and a laser width, and passes them with a start
 * point at the origin to one box constructor. It then calls draw and closes the File4Qcad writer.
 * Nothing is read back or asserted, so a test fails only when construction, drawing or file
 * handling throws. All tests write to the same path from ReferenceIOutput.testoutputFile(), so
 * whichever test runs last leaves its drawing there.
 */
package mybox.junit;

import java.io.IOException;

import junit.framework.TestCase;

import mybox.engine.File4Qcad;
import mybox.engine.QVector;
import mybox.engine.ReferenceIOutput;
import mybox.engine.Schachtel;
import mybox.engine.SchachtelExt;
import mybox.engine.SchachtelMitBoden;
import mybox.engine.SchachtelOO;

public class SchachtelTC
extends TestCase {
 
 
  public void test_Schachtel() throws SecurityException, IOException {
    File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    double materialDicke = 4.0;
    double zinkungsFaktor = 1;
    double laserBreite = 0.09;
    double laenge = 140;
    double breite = 36;
    double hoehe  = 51.5;
    // The arguments go in the order position, laenge, breite, hoehe, then materialDicke,
    // zinkungsFaktor, laserBreite. All the sizes are doubles, so the compiler does not catch two
    // swapped arguments.
    Schachtel schachtel = new Schachtel(file4qcad, new QVector(0.0, 0.0), laenge, breite, hoehe,
        materialDicke,
        zinkungsFaktor,
        laserBreite
        
      );
    schachtel.draw();
    // Close follows draw because the next test opens a new File4Qcad on this same path.
    file4qcad.close();
  }
  
  public void test_schachtelExtensionFFX() throws SecurityException, IOException {
    File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    QVector aktPos = new QVector(0.0, 0.0);
    double laenge = 35;
    double breite = 35;
    double hoehe  = 35;
    double materialDicke = 3.0;
    double xLaenge = 20.0;
    double laserBreite = 0.037;
    // This overload puts xLaenge right after hoehe, the factor 1 after materialDicke, and ends
    // with a null and a variant name. The
    // two extension tests differ only in that name ("FFX" vs "MXMX") and in laserBreite (0.037 vs
    // 0.04).
    Schachtel schachtel = new Schachtel(file4qcad, 
        aktPos, laenge, breite, hoehe, xLaenge,
        materialDicke, 1,
        laserBreite, null, "FFX");
    schachtel.draw();
    file4qcad.close();
  }

  public void test_schachtelExtensionMXMX() throws SecurityException, IOException {
    File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    QVector aktPos = new QVector(0.0, 0.0);
    double laenge = 35;
    double breite = 35;
    double hoehe  = 35;
    double materialDicke = 3.0;
    double xLaenge = 20.0;
    double laserBreite = 0.04;
    Schachtel schachtel = new Schachtel(file4qcad, 
        aktPos, laenge, breite, hoehe, xLaenge,
        materialDicke, 1,
        laserBreite, null, "MXMX");
    schachtel.draw();
    file4qcad.close();
  }

  public void test_schachtelOOStandard() throws SecurityException, IOException {
    File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    QVector aktPos = new QVector(0.0, 0.0);
    double laenge = 50;
    double breite = 50;
    double hoehe  = 50;
    double materialDicke = 4.0;
    double zinkungsFaktor = 1;
    double laserBreite = 0.04;
    // SchachtelOO takes the same argument order as the plain Schachtel call in test_Schachtel.
    // Here laserBreite is 0.04 instead of 0.09.
    SchachtelOO schachtelOO = new SchachtelOO(file4qcad, aktPos, laenge, breite, hoehe,
        materialDicke, zinkungsFaktor, laserBreite );
    schachtelOO.draw();    
    file4qcad.close();
  }
  
  public void test_schachtelOOMitBoden() throws SecurityException, IOException {
    File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    QVector aktPos = new QVector(0.0, 0.0);
    double bodenHoehe = 50;
    double materialDicke = 4.0;
    double zinkungsFaktor = 1;
    double laserBreite = 0.09;
    double laenge = 76;
    double breite = 55;
    double hoehe  = 70;
    // SchachtelMitBoden inserts bodenHoehe between hoehe and materialDicke. Here bodenHoehe is 50,
    // below the hoehe of 70.
    SchachtelMitBoden schachtelMitBoden = new SchachtelMitBoden(file4qcad, aktPos, laenge, breite, hoehe, bodenHoehe,
        materialDicke, zinkungsFaktor, laserBreite );
    schachtelMitBoden.draw();    
    file4qcad.close();
  }
  
  /**
   * Despite its name, this test uses the same SchachtelMitBoden class as the test above, with
   * other sizes and a non-integer thickness of 3.4.
   */
  public void test_schachtelOOOnLinux() throws SecurityException, IOException {
    File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    QVector aktPos = new QVector(0.0, 0.0);
    double laenge = 70;
    double breite = 50;
    double hoehe  = 40;
    double bodenHoehe = 20;
    double materialDicke = 3.4;
    double zinkungsFaktor = 1;
    double laserBreite = 0.04;
    SchachtelMitBoden schachtelMitBoden = new SchachtelMitBoden(file4qcad, aktPos, laenge, breite, hoehe, bodenHoehe,
        materialDicke, zinkungsFaktor, laserBreite );
    schachtelMitBoden.draw();    
    file4qcad.close();
  }

  public void test_schachtelOOExt() throws SecurityException, IOException {
    File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    QVector aktPos = new QVector(0.0, 0.0);
    double laenge = 100;
    double breite = 50;
    double hoehe  = 60;
    double extension = 20;
    double materialDicke = 4.0;
    double zinkungsFaktor = 1;
    double laserBreite = 0.04;
    // SchachtelExt takes extension in the slot that bodenHoehe takes in SchachtelMitBoden, so the
    // two calls look alike but mean different things.
    SchachtelExt schachtelExt = new SchachtelExt(file4qcad, aktPos, laenge, breite, hoehe, extension,
        materialDicke, zinkungsFaktor, laserBreite );
    schachtelExt.draw();    
    file4qcad.close();
  }
  
  
	
  
}

/*
 * JUnit 3 tests for the engine's rectangle and triangle shapes. Each test opens a File4Qcad on
 * ReferenceIOutput.testoutputFile(), builds a shape from a corner point and sizes, draws it and
 * closes the writer. The next test then reopens that same path. The triangle test only constructs
 * its shape. The Jamaica test runs twice and compares the two files line by line.
 */
package mybox.junit;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import junit.framework.TestCase;

import mybox.engine.File4Qcad;
import mybox.engine.QVector;
import mybox.engine.Rectangle;
import mybox.engine.ReferenceIOutput;
import mybox.engine.Triangle;

/**
 * Each test draws into the shared test output file and closes it. Only test_RectangleJamaica reads
 * the drawing back; the others fail only if drawing or file access throws.
 */
public class RectangleProcs
	extends TestCase {
	 
  public void test_Rectangle() throws SecurityException, IOException {
    File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    QVector lowerLeft = new QVector(0.0, 0.0);  
    double laenge = 50;
    double breite = 30;
    Rectangle rectangle = new Rectangle(file4qcad, lowerLeft, laenge, breite);
    rectangle.draw();
    file4qcad.close();
  }
  
  public void test_RectangleAllgemein() throws SecurityException, IOException {
    File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    QVector lowerLeft = new QVector(10.0, 5.0);  
    double laenge = 80;
    double breite = 20;
    double angle = Math.PI / 2;
    // The five-argument overload adds an angle. The four-argument calls elsewhere in this class
    // leave it out.
    Rectangle rectangle = new Rectangle(file4qcad, lowerLeft, laenge, breite, angle);
    rectangle.draw();
    file4qcad.close();
  }
  public void test_Triangle() throws SecurityException, IOException {
    File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    QVector ecke1 = new QVector(0, 0);
    QVector ecke2 = new QVector(0, 10);
    QVector ecke3 = new QVector(5, 5);
    // The Triangle is built and dropped with no draw call, so this test checks only that
    // construction and close do not throw.
    new Triangle(file4qcad, ecke1, ecke2, ecke3);
    file4qcad.close(); 
  }
  
  public void test_RectangleJamaica() throws SecurityException, IOException {
    File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    QVector lowerLeft = new QVector(0.0, 0.0);  
    double laenge = 50;
    double breite = 30;
    Rectangle rectangle = new Rectangle(file4qcad, lowerLeft, laenge, breite);
    rectangle.drawJamaica(6);
    file4qcad.close();
    // The lines are read after close, so the capture covers what the first run wrote.
    List<String> axisAligned = Files.readAllLines(Paths.get(ReferenceIOutput.testoutputFile()));

    // turned by 0 it is the same rectangle
    file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
    new Rectangle(file4qcad, lowerLeft, laenge, breite, 0).drawJamaica(6);
    file4qcad.close();
    // List equality compares line by line in order. Any difference in line count or number
    // formatting between the two constructor paths fails the test.
    assertEquals(axisAligned, Files.readAllLines(Paths.get(ReferenceIOutput.testoutputFile())));
  }

}

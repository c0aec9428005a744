/*
 * Draws a single Circle through a File4Qcad writer opened on the shared test output file. The
 * Circle gets the writer, center and radius when it is built, draw() emits it, and close() runs
 * afterwards.
 */
package mybox.junit;

import java.io.IOException;

import junit.framework.TestCase;

import mybox.engine.Circle;
import mybox.engine.File4Qcad;
import mybox.engine.QVector;
import mybox.engine.ReferenceIOutput;

public class CircleProcs extends TestCase {

    /**
     * Draws a radius 10 circle at the origin.
     */
    public void test_Circle ()  throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        
        QVector aktPos= new QVector(0, 0);
        double radius = 10;
        Circle circle = new Circle(file4qcad, 
                aktPos, radius);
        circle.draw();
        file4qcad.close();
    }
}

/*
 * Exercises ServoAndBox by building one servo at the origin from a model name and writing its
 * parts to the test output file; nothing is asserted.
 */
package mybox.junit;

import java.io.IOException;

import junit.framework.TestCase;

import mybox.engine.File4Qcad;
import mybox.engine.QVector;
import mybox.engine.ReferenceIOutput;
import mybox.engine.servo.ServoAndBox;

public class JUServo extends TestCase {

    public void test_ServoBox() throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        QVector aktPos = new QVector(0, 0);
        ServoAndBox servo = new ServoAndBox(file4qcad, aktPos, "Conrad S3111");
        servo.drawBox();
        servo.drawJamaica();

        servo.drawKorpus();
        servo.drawRudderHoleAtBox();
        servo.drawGegenAchse();
        servo.drawGegenBox();
        servo.drawRudder();
        file4qcad.close();
    }

    /**
     * Calls only the counterpart box and rudder drawing on a newly built ServoAndBox, so these two
     * must work without the other drawing methods having run first.
     */
    public void test_ServoRudder() throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        QVector aktPos = new QVector(0, 0);
        ServoAndBox servo = new ServoAndBox(file4qcad, aktPos, "Conrad S3111");
        servo.drawGegenBox();
        servo.drawRudder();
        file4qcad.close();
    }

}

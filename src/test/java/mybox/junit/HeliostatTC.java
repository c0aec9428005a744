/*
 * Builds servo-related parts for the servo model "Conrad S3111" and writes them to the test output
 * file. Each test opens its own File4Qcad writer, builds a part, draws or positions it, and then
 * closes the writer. Only the servo positioning test asserts a value. It compares the diagonal
 * stored on the servo body with one computed from the box's front length plate.
 */
package mybox.junit;

import java.io.IOException;

import junit.framework.TestCase;

import mybox.engine.DoppelGelenk;
import mybox.engine.File4Qcad;
import mybox.engine.PlatteOO;
import mybox.engine.QVector;
import mybox.engine.ReferenceIOutput;
import mybox.engine.SchachtelExt;
import mybox.engine.heliostat.Heliostat;
import mybox.engine.servo.ServoKorpusOO;

public class HeliostatTC extends TestCase {

    public void test_ServoGelenk() throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        QVector aktPos = new QVector(0, 0);
        double materialDicke = 4.0; // mm
        double zinkungsFaktor = 1.0;
        double laserBreite = 0.04;

        // The servo model name is the last constructor argument. The joint is drawn while the
        // writer is still open.
        DoppelGelenk gelenk = new DoppelGelenk(file4qcad, aktPos, materialDicke, zinkungsFaktor,
                laserBreite, "Conrad S3111");
        gelenk.draw();
        file4qcad.close();
    }

    public void test_servoInLaengenPlatteKeepsDiagonalFromFront() throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        SchachtelExt box = new SchachtelExt(file4qcad, new QVector(0, 0), 75.5, 51.5, 68.2, 70, 4.0, 1.0, 0.04);
        ServoKorpusOO korpus = new ServoKorpusOO(file4qcad, "Conrad S3111", 4.0, 0.04);
        // Positioning sets korpus.diagFromRudderCenter, so this call must come before the
        // assertion that reads it.
        korpus.positionIntoServoBox(box, ServoKorpusOO.intoLaengenPlatte);
        // The checks below read only fields of the box and the servo body, so they can run after
        // the writer is closed.
        file4qcad.close();
        // rudder from the plate corner: wall 4, gap 4, hole radius 2, half hole span 23.75, less
        // 10.425 to the rudder; then one more wall, on both sides of the diagonal
        PlatteOO vorne = box.laengenPlatteVorne;
        // The sum is 27.325 mm.
        double front = 4 + 4 + 2 + 23.75 - 10.425 + 4.0;
        // This is the distance in y between the plate center and corner 0, plus one more wall of 4
        // mm.
        double halbePlatte = vorne.center.y - vorne.ecke[0].y + 4.0;
        // The stored diagonal must equal the hypotenuse of both legs to within 1e-9.
        assertEquals(Math.hypot(front, halbePlatte), korpus.diagFromRudderCenter, 1e-9);
    }

    public void test_Heliostat() throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        QVector aktPos = new QVector(0, 0);
        double materialDicke = 4.0; // mm
        double zinkungsFaktor = 1.0;
        double laserBreite = 0.04;
        double aufhaengungsLaenge = 70;
        double spiegelauflageLaenge = 30;
        double spiegelauflageBreite = 70;
        double spiegelGewicht = 226;
        double spiegelDicke = 4.0;
        double gegenFreiraum = 40;

        // Argument order differs from the declaration order above: gegenFreiraum is passed before
        // spiegelDicke.
        Heliostat heliostat = new Heliostat(file4qcad, aktPos, materialDicke, zinkungsFaktor,
                laserBreite, "Conrad S3111", aufhaengungsLaenge, spiegelauflageLaenge,
                spiegelauflageBreite, spiegelGewicht, gegenFreiraum, spiegelDicke);
        heliostat.draw();
        file4qcad.close();
        // These fields are read after draw() and only printed for inspection. No value is checked.
        System.out.println("ggErniedrigung:" + heliostat.gegenGewicht.gegenGewichtErniedrigung);
        System.out.println("tatsFreiraum:" + heliostat.gegenGewicht.tatsFreiraum);
        System.out.println("spiegelErhoehung:" + heliostat.gegenGewicht.spiegelErhoehung);

    }

}

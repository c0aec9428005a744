package mybox.junit;

import java.io.IOException;

import junit.framework.TestCase;

import mybox.engine.DoppelGelenk;
import mybox.engine.File4Qcad;
import mybox.engine.QVector;
import mybox.engine.ReferenceIOutput;
import mybox.engine.heliostat.Heliostat;

public class HeliostatTC extends TestCase {

    public void test_ServoGelenk() throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        QVector aktPos = new QVector(0, 0);
        double materialDicke = 4.0; // mm
        double zinkungsFaktor = 1.0;
        double laserBreite = 0.04;

        DoppelGelenk gelenk = new DoppelGelenk(file4qcad, aktPos, materialDicke, zinkungsFaktor,
                laserBreite, "Conrad S3111");
        gelenk.draw();
        file4qcad.close();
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

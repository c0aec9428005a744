/*
 * Exercises the Arduino and ArduinoBox drawing code by building parts at the origin and writing
 * them into one File4Qcad opened on ReferenceIOutput.testoutputFile(). Each test sets material
 * thickness, joint factor and laser width, builds one or more parts, calls their draw methods and
 * closes the file. Nothing is asserted, so a test fails only if a call throws. The last test links
 * the two classes: the box's base plates give the positions of the Arduino layouts, and the
 * Arduino is handed to the box before the box is drawn.
 */
package mybox.junit;

import java.io.IOException;

import junit.framework.TestCase;

import mybox.engine.Arduino;
import mybox.engine.ArduinoBox;
import mybox.engine.File4Qcad;
import mybox.engine.QVector;
import mybox.engine.ReferenceIOutput;

public class ArduinoTC extends TestCase {

    public void test_Arduino1 ()  throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        
        // Parameters for Arduino Box
        QVector aktPos= new QVector(0, 0);
        double materialDicke = 4.0; // mm
        double zinkungsFaktor= 1.0;
        double laserBreite= 0.03;
        
        Arduino arduino = new Arduino(file4qcad, aktPos, materialDicke, zinkungsFaktor, laserBreite);
        arduino.drawBox();
        file4qcad.close();
    }
    public void test_Arduino_Pololu_Box()  throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        
        // Parameters for Arduino Box
        QVector aktPos= new QVector(0, 0);
        double materialDicke = 4.0; // mm
        double zinkungsFaktor= 1.0;
        double laserBreite= 0.03;
        
        Arduino arduino = new Arduino(file4qcad, aktPos, materialDicke, zinkungsFaktor, laserBreite);
        arduino.drawArduinoPlusPololu(true);
        arduino.draw();
        
        file4qcad.close();
    }

    public void test_ArduinoBox() throws SecurityException, IOException {
        File4Qcad file4qcad= new File4Qcad(ReferenceIOutput.testoutputFile());
        // Parameters for Arduino Box
        QVector aktPos= new QVector(0, 0);
        double materialDicke = 4.0; // mm
        double zinkungsFaktor= 1.0;
        double laserBreite= 0.03;
        double ardLaenge = 0;
        double ardBreite = 0;
        double ardHoehe = 0;
        // All three inner dimensions are zero, so this only checks that the box drawing runs on a
        // degenerate size without throwing.
        ArduinoBox arduinoBox= new ArduinoBox(file4qcad, aktPos, ardLaenge, ardBreite, ardHoehe, materialDicke, zinkungsFaktor, laserBreite);
        arduinoBox.draw();
        file4qcad.close();
    }
    
    public void test_ArduinoPololuBox() throws SecurityException, IOException {
        File4Qcad file4qcad= new File4Qcad(ReferenceIOutput.testoutputFile());
        // Parameters for Arduino Box
        QVector aktPos= new QVector(0, 0);
        double materialDicke = 4.0; // mm
        double zinkungsFaktor= 1.0;
        double laserBreite= 0.1;

        double ardLaenge = 100;
        double ardBreite = 115;
        double ardHoehe = 30;

        ArduinoBox arduinoBox= new ArduinoBox(file4qcad, aktPos, ardLaenge, ardBreite, ardHoehe, materialDicke, zinkungsFaktor, laserBreite);

        // The Arduino position starts from corner ecke[2] of the first base plate, converted to a
        // lower-left point and then pulled inward by materialDicke + 5 in x and materialDicke + 8
        // in y; with materialDicke 4.0 that is 9 mm left and 12 mm down.
        QVector innerUpperRight= Arduino.calcLowerLeftFromUpperRight(arduinoBox.schachtel.grundPlatte1.ecke[2]);
        innerUpperRight.x = innerUpperRight.x - (materialDicke + 5);
        innerUpperRight.y = innerUpperRight.y - (materialDicke + 8);
        Arduino arduino= new Arduino(file4qcad, innerUpperRight, materialDicke, zinkungsFaktor, laserBreite);
        arduino.drawArduinoPlusPololu(true);
        // placeUSB and placePower receive the Arduino before arduinoBox.draw(), so the box is
        // drawn after it has been given the Arduino's layout.
        arduinoBox.placeUSB(arduino);
        arduinoBox.placePower(arduino);
        arduinoBox.draw();

        // Same placement on the second base plate, but drawArduinoPlusPololu gets false here and
        // this Arduino is not handed to the box.
        QVector innerUpperRight2= Arduino.calcLowerLeftFromUpperRight(arduinoBox.schachtel.grundPlatte2.ecke[2]);
        innerUpperRight2.x = innerUpperRight2.x - (materialDicke + 5);
        innerUpperRight2.y = innerUpperRight2.y - (materialDicke + 8);
        Arduino arduino2= new Arduino(file4qcad, innerUpperRight2, materialDicke, zinkungsFaktor, laserBreite);
        arduino2.drawArduinoPlusPololu(false);
        
        file4qcad.close();
    }
}

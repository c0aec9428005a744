/*
 * Checks the raw File4Qcad output and the local host lookup without building any parts.
 */
package mybox.junit;

import java.io.IOException;
import java.net.InetAddress;

import junit.framework.TestCase;

import mybox.engine.File4Qcad;
import mybox.engine.ReferenceIOutput;

public class Output extends TestCase {

    public void test_output ()  throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        // Opening and closing with nothing written must not throw.
        file4qcad.close();
        
    }
    public void test_output2 ()  throws SecurityException, IOException {
        File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
        // Writes two comma-separated records directly, bypassing the drawing classes.
        file4qcad.println("line,1.0,0,3,0,");
        file4qcad.println("line,1.0,1,2,1,");
        file4qcad.close();
        
    }
    
    public void test_getIP () {
        InetAddress inetAddress= null;
        try {
            // Any exception from the lookup is caught and printed, so this test passes whether or
            // not the local host resolves.
            inetAddress = InetAddress.getLocalHost();
            System.out.println(inetAddress);
          } catch (Exception e) {
            System.out.println(e);
          }
    }

}

/*
 * Starts the external CAD program on a DXF file without waiting for it, falling back to the test
 * output when the name is null. On a non-Windows system it launches the program only if the home
 * directory has one of the two desktop folders.
 */
package mybox.engine;

import java.io.File;
import java.io.IOException;

public class CallQcad {
	public CallQcad(String dxfFile) throws IOException {
		String osname = System.getProperty("os.name");
		String home = System.getProperty("user.home");
		// Without a name the default test output is opened.
		if (dxfFile == null) {
			dxfFile = ReferenceIOutput.testoutputFile();
		}
		if (osname.indexOf("indows") > -1) { // generell Windows
			Runtime.getRuntime().exec("C:\\Program Files (x86)\\QCAD Professional\\qcad " + dxfFile);
		}else {
			if ( new File(home + "/Desktop").exists() ) {
				Runtime.getRuntime().exec(home + "/qcad-2.2.2.0-1-prof.linux.x86/qcad " + dxfFile);
			}else if (new File(home + "/Arbeitsfläche").exists()) {
				Runtime.getRuntime().exec(home + "/qcad-2.2.2.0-1-prof.linux.x86/qcad " + dxfFile);
			}
		}
	}
}

/*
 * Draws a ReflektorProfile with two parameter sets that differ only in brennweite (100 vs 400) and
 * anzahlZinken (2 vs 5). Each drawing is written to the reference test output file. Neither test
 * asserts anything, so each passes as long as construction, init, draw and close throw no
 * exception.
 */
package mybox.engine.fresnel.junit;

import java.io.IOException;

import junit.framework.TestCase;

import mybox.engine.File4Qcad;
import mybox.engine.ReferenceIOutput;
import mybox.engine.fresnel.ReflektorProfile;

public class ReflektorTest extends TestCase {

	public void test_Reflektor() throws SecurityException, IOException {
		// Both tests open the same path from ReferenceIOutput.testoutputFile(), so each one closes
		// its own writer at the end.
		File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
		double brennweite = 100.0;
		double verdeckung = 2.0;	// 2cm
		double spiegelDicke = 4.0;	// 4cm
		double spiegelBreite = 50.0;
		double sicherheitsAuflage = 4.0;
		double abschattungsBreite = 70.0;
		double zusatzInitOffset = 0.0;
		double initialAbsenkung = 0.0;
		int anzahlZinken = 2;
		ReflektorProfile reflektor = new ReflektorProfile(file4qcad, brennweite, verdeckung, spiegelDicke, spiegelBreite,
				sicherheitsAuflage, abschattungsBreite, zusatzInitOffset, initialAbsenkung, anzahlZinken);
		// Each test builds the profile, calls init, then draw, and closes the file only after
		// drawing.
		reflektor.init();
		reflektor.draw();
		file4qcad.close();
	}
	
	/**
	 * Same setup as test_Reflektor, but with a four times longer brennweite and five instead of
	 * two zinken.
	 */
	public void test_Reflektor2() throws SecurityException, IOException {
		File4Qcad file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
		double brennweite = 400.0;
		double verdeckung = 2.0;	// 2cm
		double spiegelDicke = 4.0;	// 4cm
		double spiegelBreite = 50.0;
		double sicherheitsAuflage = 4.0;
		double abschattungsBreite = 70.0;
		double zusatzInitOffset = 0.0;
		double initialAbsenkung = 0.0;
		int anzahlZinken = 5;
		ReflektorProfile reflektor = new ReflektorProfile(file4qcad, brennweite, verdeckung, spiegelDicke, spiegelBreite,
				sicherheitsAuflage, abschattungsBreite, zusatzInitOffset, initialAbsenkung, anzahlZinken);
		reflektor.init();
		reflektor.draw();
		file4qcad.close();
	}
	


}

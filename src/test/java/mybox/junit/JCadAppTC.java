/*
 * Runs each command as a user would, through JCadApp.main on a background thread. The test thread
 * finds the showing LicenceDialog window and clicks its buttons on the event dispatch thread. It
 * then reads the written DXF back with Dxf. The licence answer persists in a file, so tests that
 * must see the dialog delete that file first. draw answers the dialog only when the licence is not
 * yet accepted.
 */
package mybox.junit;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.security.Permission;
import java.util.Properties;

import javax.swing.JButton;

import junit.framework.TestCase;

import mybox.engine.JCadApp;
import mybox.jcadgui.LicenceDialog;

/**
 * The start as a user runs it: each command through JCadApp.main, behind the licence dialog,
 * which these tests answer by clicking its buttons.
 */
public class JCadAppTC extends TestCase {

	public void test_drawStandardBox() throws Exception {
		Dxf dxf = draw("drawStandardBox", "standard.dxf", "4", "12", "0.1", "100", "50", "30");
		assertEquals(6, dxf.closedOutlines());
		// The output must hold six closed plate outlines made of 160 lines in all, with no
		// circles.
		assertEquals(160, dxf.lines.size());
		assertEquals(0, dxf.circles.size());
	}

	public void test_drawRecursiveBox() throws Exception {
		// Three drawers without base plate 2; the second and third get a push hole, given as
		// diameter.
		Dxf dxf = draw("drawRecursiveBox", "recursive.dxf", "4", "12", "0.1", "100", "50", "30", "3", "20");
		assertEquals(15, dxf.closedOutlines());
		assertEquals(420, dxf.lines.size());
		assertEquals(2, dxf.circles.size());
		// The hole is given as the diameter 20, so the circle radius is 10.
		assertEquals(10.0, dxf.circles.get(0)[2], 1e-9);
	}

	public void test_drawBoxWithRaisedFloor() throws Exception {
		Dxf dxf = draw("drawBoxWithRaisedFloor", "floor.dxf", "4", "12", "0.1", "100", "50", "30", "10");
		assertEquals(192, dxf.lines.size());
		assertEquals(0, dxf.circles.size());
	}

	public void test_drawSerialBox() throws Exception {
		// Two drawers and their mother box; one push hole per drawer, given as radius.
		Dxf dxf = draw("drawSerialBox", "serial.dxf", "4", "12", "0.1", "60", "50", "30", "2", "8");
		assertEquals(15, dxf.closedOutlines());
		assertEquals(2, dxf.circles.size());
		assertEquals(8.0, dxf.circles.get(1)[2], 1e-9);
		// The two holes lie as far apart in x as the 60 passed on the command line.
		assertEquals(60.0, dxf.circles.get(1)[0] - dxf.circles.get(0)[0], 1e-9);
	}

	public void test_wrongCommandDrawsNothing() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is captured so the usage messages can be counted. The finally block puts the
		// real stream back even when main throws.
		System.setOut(new PrintStream(printed));
		try {
			// Too few arguments, an unknown command and no arguments at all must each print one
			// usage message.
			JCadApp.main(new String[] {"drawStandardBox", "wrong.dxf", "4", "12"});
			JCadApp.main(new String[] {"drawCube", "wrong.dxf", "4", "12", "0.1", "100", "50", "30"});
			JCadApp.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals(3, printed.toString().split("usage").length - 1);
		assertFalse(new File("wrong.dxf").exists());
	}

	public void test_licenceRefused() throws Exception {
		// Deleting the stored answer makes the start ask again, so the dialog is sure to appear.
		new File(LicenceDialog.getLicenseFileStr()).delete();
		Thread start = start("drawStandardBox", "refused.dxf", "4", "12", "0.1", "100", "50", "30");
		answerDialog(false);
		// The join gives up after 30 seconds, so a start that never returns cannot hang the test.
		start.join(30000);
		assertFalse(LicenceDialog.isLicenseAccepted());
		assertFalse(new File("refused.dxf").exists());
	}

	public void test_licenceAgreed() throws Exception {
		new File(LicenceDialog.getLicenseFileStr()).delete();
		Thread start = start("drawStandardBox", "agreed.dxf", "4", "12", "0.1", "100", "50", "30");
		answerDialog(true);
		start.join(30000);
		Properties properties = new Properties();
		// The stored answer is a properties file, and agreeing must have written
		// license.agreed=YES.
		properties.load(new FileInputStream(LicenceDialog.getLicenseFileStr()));
		assertEquals("YES", properties.getProperty("license.agreed"));
		assertEquals(6, new Dxf("agreed.dxf").closedOutlines());
	}

	public void test_dialogMainEndsAfterContinue() throws Exception {
		final int[] exitStatus = {-1};
		// The security manager turns System.exit into a recorded status and an exception, so the
		// dialog can end without stopping the test JVM. The empty checkPermission allows
		// everything else.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission permission) {
			}

			public void checkExit(int status) {
				exitStatus[0] = status;
				throw new SecurityException("exit " + status);
			}
		});
		try {
			LicenceDialog.main(new String[0]);
			answerDialog(false);
			// This polls up to 100 times at 100 ms, about 10 seconds, until an exit status is
			// recorded.
			for (int i = 0; exitStatus[0] < 0 && i < 100; i++) Thread.sleep(100);
		} finally {
			System.setSecurityManager(null);
		}
		assertEquals(0, exitStatus[0]);
	}

	/** Runs the start like a user, agreeing to the licence when it is asked for. */
	private static Dxf draw(String... args) throws Exception {
		// Deleting the old output first keeps a file from an earlier run from passing the checks.
		new File(args[1]).delete();
		// This is read before the start, because answering when no dialog is shown would find no
		// dialog to click.
		boolean asked = !LicenceDialog.isLicenseAccepted();
		Thread start = start(args);
		if (asked) answerDialog(true);
		start.join(30000);
		return new Dxf(args[1]);
	}

	private static Thread start(final String... args) {
		// main is wrapped because a lambda for a thread cannot throw checked exceptions. A failure
		// there ends only this thread, and the test notices it through the missing or wrong
		// output.
		Thread start = new Thread(() -> {
			try {
				JCadApp.main(args);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		start.start();
		return start;
	}

	/** Waits for the shown licence dialog, picks yes or keeps no, and clicks Continue. */
	private static void answerDialog(final boolean agree) throws Exception {
		LicenceDialog shown = null;
		// This polls every 100 ms, up to 200 times or about 20 seconds, until a LicenceDialog is
		// showing.
		for (int i = 0; shown == null && i < 200; i++) {
			Thread.sleep(100);
			for (Window window : Window.getWindows())
				if (window instanceof LicenceDialog && window.isShowing()) shown = (LicenceDialog) window;
		}
		final LicenceDialog dialog = shown;
		// invokeAndWait runs both clicks on the event dispatch thread and returns only after they
		// have run, with yes clicked before Continue.
		EventQueue.invokeAndWait(() -> {
			if (agree) dialog.yesAgreeButton.doClick();
			continueButton(dialog).doClick();
		});
	}

	/**
	 * This searches nested containers depth first for the button labelled Continue and returns
	 * null when there is none.
	 */
	private static JButton continueButton(Container container) {
		for (Component component : container.getComponents()) {
			if (component instanceof JButton && "Continue".equals(((JButton) component).getText()))
				return (JButton) component;
			if (component instanceof Container) {
				JButton button = continueButton((Container) component);
				if (button != null) return button;
			}
		}
		return null;
	}
}

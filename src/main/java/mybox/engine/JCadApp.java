/*
 * Starts the program from the command line. It checks the command name and the argument count,
 * asks for the licence if it has not been agreed, then hands the string arguments on to the
 * matching GUI_Interface drawing method.
 */
package mybox.engine;

import mybox.jcadgui.LicenceDialog;
import mybox.jcadgui.Version;

public class JCadApp {

	/**
	 * The first argument names a GUI_Interface method, the rest are that method's arguments in
	 * its own order. Nothing is drawn before the licence is agreed.
	 */
	public static void main(String[] args) throws Exception {
		System.out.println("Generating Qcad-Scripts " + Version.no);
		String command = args.length > 0 ? args[0] : "";
		// The count excludes the command itself; an unknown command gives -1 and fails the next
		// check.
		int anzArgs = command.equals("drawStandardBox") ? 7 : command.equals("drawBoxWithRaisedFloor") ? 8
				: command.equals("drawRecursiveBox") || command.equals("drawSerialBox") ? 9 : -1;
		// For example, drawStandardBox needs 8 entries in args in total.
		if (anzArgs < 0 || args.length - 1 != anzArgs) {
			System.out.println("usage: JCadApp drawStandardBox|drawBoxWithRaisedFloor|drawRecursiveBox|drawSerialBox"
					+ " file materialDicke zinkungsLaenge laserBreite laenge breite hoehe"
					+ " [bodenHoehe | anzSchachteln stossLoch]");
			return;
		}
		if (!LicenceDialog.isLicenseAccepted()) {
			// Modal: returns once the dialog is closed.
			new LicenceDialog(null, true).setVisible(true);
			if (!LicenceDialog.isLicenseAccepted()) {
				System.out.println("The licence was not agreed, nothing is drawn.");
				return;
			}
		}
		String[] a = args;
		if (command.equals("drawStandardBox")) {
			GUI_Interface.drawStandardBox(a[1], a[2], a[3], a[4], a[5], a[6], a[7]);
		} else if (command.equals("drawBoxWithRaisedFloor")) {
			GUI_Interface.drawBoxWithRaisedFloor(a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8]);
		} else if (command.equals("drawRecursiveBox")) {
			GUI_Interface.drawRecursiveBox(a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9]);
		} else {
			GUI_Interface.drawSerialBox(a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9]);
		}
		System.out.println("Drawn: " + a[1]);
	}
}

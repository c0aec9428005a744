/*
 * Exercises CallQcad with a null argument. The first test only needs the constructor to return
 * without an exception. The second uses a fake home to check which files the launched program
 * receives.
 */
package mybox.junit;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

import mybox.engine.CallQcad;
import mybox.engine.File4Qcad;

public class QcadCallTC extends TestCase {

	public void test_callQCad() throws IOException {
		CallQcad callQcad;
		callQcad = new CallQcad(null);
	}

	/**
	 * A home with a Desktop and a qcad that notes the file it is started with: each closed file
	 * opens itself, and null opens the default output.
	 */
	public void test_qcadOpensTheClosedFile() throws Exception {
		File home = new File("qcadhome").getAbsoluteFile();
		File qcad = new File(home, "qcad-2.2.2.0-1-prof.linux.x86/qcad");
		File opened = new File(home, "opened.txt");
		new File(home, "Desktop").mkdirs();
		qcad.getParentFile().mkdirs();
		// Here qcad is a /bin/sh script that appends its arguments as one line to opened.txt, so a
		// Unix-like shell is needed.
		Files.write(qcad.toPath(), ("#!/bin/sh\necho \"$@\" >> " + opened + "\n").getBytes());
		qcad.setExecutable(true);
		opened.delete();
		String userHome = System.getProperty("user.home");
		System.setProperty("user.home", home.getPath());
		try {
			File4Qcad first = new File4Qcad("first.dxf");
			File4Qcad second = new File4Qcad("second.dxf");
			first.close();
			second.close();
			new CallQcad(null);
		} finally {
			// user.home is restored even on failure, so later tests see the real home.
			System.setProperty("user.home", userHome);
		}
		List<String> lines = null;
		// Polls up to 100 times at 100 ms for three lines. Sorting fixes their order, and the
		// absolute Desktop path sorts first because '/' precedes 'f'.
		for (int i = 0; i < 100 && (lines == null || lines.size() < 3); i++) {
			Thread.sleep(100);
			lines = opened.exists() ? Files.readAllLines(opened.toPath()) : null;
		}
		lines.sort(null);
		assertEquals(Arrays.asList(home + "/Desktop/output.dxf", "first.dxf", "second.dxf"), lines);
	}

}

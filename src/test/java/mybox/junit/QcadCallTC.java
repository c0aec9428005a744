package mybox.junit;

import java.io.IOException;

import junit.framework.TestCase;

import mybox.engine.CallQcad;

public class QcadCallTC extends TestCase {

	public void test_callQCad() throws IOException {
		CallQcad callQcad;
		// Passes only if the constructor accepts null without throwing; nothing is asserted.
		callQcad = new CallQcad(null);
	}

}

package mybox.engine;

public class JCadApp {

	/**
	 * This only prints one line and exits. It draws nothing.
	 */
	public static void main(String[] args) {
		System.out.println("Generating Qcad-Scripts");
	}
}

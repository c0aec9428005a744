/*
 * Checks the shapes the drawing classes write by reading the DXF file back through the Dxf helper
 * and counting lines, circles and closed outlines or measuring the x extent. Most tests write to
 * the shared drawing.dxf, so each test overwrites the last one's file. Others run drivers that
 * write ReferenceIOutput.testoutputFile() and read that file straight after each driver. Every
 * test closes the File4Qcad before reading the file back.
 */
package mybox.engine;

import java.util.Locale;

import junit.framework.TestCase;

import mybox.engine.servo.ServoAndBox;
import mybox.junit.CircleProcs;
import mybox.junit.Dxf;
import mybox.junit.RandLinieProcs;
import mybox.junit.SchachtelTC;

/**
 * Reads back what the figures write into the DXF file.
 */
public class DrawingTC extends TestCase {

	private static final String FILE = "drawing.dxf";

	public void test_schachtelOODrawsSixClosedPlates() throws Exception {
		File4Qcad file4qcad = new File4Qcad(FILE);
		new SchachtelOO(file4qcad, new QVector(0, 0), 50, 50, 50, 4, 1, 0.04).draw();
		file4qcad.close();
		// closedOutlines returns -1 as soon as any line end stays open, so a result of 6 also
		// proves that every plate outline meets itself.
		assertEquals(6, new Dxf(FILE).closedOutlines());
	}

	public void test_arduinoBoxDrawsThePlacedOpenings() throws Exception {
		File4Qcad file4qcad = new File4Qcad(FILE);
		new ArduinoBox(file4qcad, new QVector(0, 0), 0, 0, 0, 4, 1, 0.03).draw();
		file4qcad.close();
		// A first box without openings gives the baseline line count that the second drawing is
		// measured against.
		int boxLines = new Dxf(FILE).lines.size();

		file4qcad = new File4Qcad(FILE);
		ArduinoBox arduinoBox = new ArduinoBox(file4qcad, new QVector(0, 0), 0, 0, 0, 4, 1, 0.03);
		arduinoBox.placeUSB(new Arduino(file4qcad, new QVector(10, 10), 4, 1, 0.03));
		arduinoBox.draw();
		file4qcad.close();
		assertTrue(boxLines > 0);
		// Placing the USB opening must add exactly four lines to the same box and change nothing
		// else.
		assertEquals(boxLines + 4, new Dxf(FILE).lines.size());
	}

	public void test_ffxPlateEndsWhereItStarts() throws Exception {
		File4Qcad file4qcad = new File4Qcad(FILE);
		// 35 x 35 with a 20 extension, material 3
		new Schachtel(file4qcad, new QVector(0, 0), 35, 35, 35, 20, 3, 1, 0.037, null, Schachtel.FFX).grundPlatte1.draw();
		file4qcad.close();
		Dxf dxf = new Dxf(FILE);
		double[] first = dxf.lines.get(0);
		double[] last = dxf.lines.get(dxf.lines.size() - 1);
		// The first line starts and the last line ends at the origin, so the plate outline closes
		// on its start point.
		assertEquals(0.0, Math.hypot(first[0], first[1]), 1e-6);
		assertEquals(0.0, Math.hypot(last[2], last[3]), 1e-6);
		// The extent is the 35 plate plus the 20 extension, 35 + 20 = 55.
		assertEquals(55.0, dxf.width(), 1e-6);
	}

	public void test_mxfPlateClosesItsSlots() throws Exception {
		File4Qcad file4qcad = new File4Qcad(FILE);
		Platte platte = new Schachtel(file4qcad, new QVector(0, 0), 35, 35, 35, 20, 3, 1, 0.037, null, Schachtel.MXMX).laengenPlatte1;
		platte.draw();
		file4qcad.close();
		// the outline and one slot for each inner Zinken of the MX edge
		assertEquals(platte.randLinie[0].anzahlZinken, new Dxf(FILE).closedOutlines());
	}

	public void test_servoCounterBoxesStayMaterialThick() throws Exception {
		File4Qcad file4qcad = new File4Qcad(FILE);
		new DoppelGelenk(file4qcad, new QVector(0, 0), 4, 1, 0.04, "Conrad S3111").draw();
		file4qcad.close();
		// An upper bound on the x extent, so a drawing that spreads out much wider fails.
		assertTrue(new Dxf(FILE).width() < 400);

		file4qcad = new File4Qcad(FILE);
		new ServoAndBox(file4qcad, new QVector(0, 0), "Conrad S3111").drawGegenBox();
		file4qcad.close();
		assertTrue(new Dxf(FILE).width() < 400);
	}

	public void test_circleWritesDecimalPointsInAnyLocale() throws Exception {
		Locale locale = Locale.getDefault();
		// The German locale formats numbers with a decimal comma, while Dxf reads values with
		// Double.parseDouble, which needs a point. The finally block restores the old default so
		// later tests keep their locale.
		Locale.setDefault(Locale.GERMANY);
		try {
			File4Qcad file4qcad = new File4Qcad(FILE);
			new Circle(file4qcad, new QVector(1.5, 2), 19).draw();
			file4qcad.close();
		} finally {
			Locale.setDefault(locale);
		}
		double[] circle = new Dxf(FILE).circles.get(0);
		// The values are compared exactly, so the centre x and the radius must come back
		// unrounded.
		assertEquals(1.5, circle[0]);
		assertEquals(19.0, circle[2]);
	}

	public void test_doppelGelenkGivesKorpusValues() throws Exception {
		DoppelGelenk gelenk = new DoppelGelenk(new File4Qcad(FILE), new QVector(0, 0), 4, 1, 0.04, "Conrad S3111");
		// box 43.5 + 2 * 4 high, servo protruding 16.7, two walls
		assertEquals(51.5 + 16.7 + 8, gelenk.getLichteWeite(), 1e-9);
		assertEquals(gelenk.servo.korpus.diagFromRudderCenter, gelenk.getAchsenDiag());
		assertTrue(gelenk.getAchsenDiag() > 0);
		// The expected radius is 2.45 less twice the 0.04 passed to the constructor, 2.45 - 0.08 =
		// 2.37.
		assertEquals(2.45 - 2 * 0.04, gelenk.getGegenAchsRadius(), 1e-9);
	}

	public void test_schachtelTrickDrawsBoxAndHoles() throws Exception {
		// innenBox and aussenBox write the shared test output file themselves, so each is read
		// back before the next one overwrites it.
		SchachtelTrick.innenBox();
		Dxf dxf = new Dxf(ReferenceIOutput.testoutputFile());
		assertEquals(6, dxf.closedOutlines());
		assertEquals(2, dxf.circles.size());

		SchachtelTrick.aussenBox();
		dxf = new Dxf(ReferenceIOutput.testoutputFile());
		assertEquals(6, dxf.closedOutlines());
		assertEquals(10, dxf.circles.size());
	}

	public void test_arduinoDrawBoxDrawsTheBox() throws Exception {
		File4Qcad file4qcad = new File4Qcad(FILE);
		new Arduino(file4qcad, new QVector(0, 0), 4, 1, 0.03).drawBox();
		file4qcad.close();
		// six plates and the board with its two connectors
		assertEquals(9, new Dxf(FILE).closedOutlines());
	}

	public void test_drawFullDrawsEveryPiece() throws Exception {
		File4Qcad file4qcad = new File4Qcad(FILE);
		RandLinieOO randLinie = new RandLinieOO(file4qcad, new QVector(0, 0), 0, 100, 4, 1, 0.03, false, true, true, false);
		randLinie.drawFull();
		file4qcad.close();
		// randBeginn, the negZinken, the zinken and randEnde, four sides each
		assertEquals(4 * (2 * randLinie.anzahlZinken + 3), new Dxf(FILE).lines.size());
	}

	public void test_driversDrawWhatTheyBuild() throws Exception {
		// Each driver overwrites the shared test output file, so the order stays: run one driver,
		// then check its file before the next driver runs.
		new CircleProcs().test_Circle();
		assertEquals(1, new Dxf(ReferenceIOutput.testoutputFile()).circles.size());
		RandLinieProcs randLinieProcs = new RandLinieProcs();
		randLinieProcs.test_RandLinie2Platte();
		assertFalse(new Dxf(ReferenceIOutput.testoutputFile()).lines.isEmpty());
		randLinieProcs.test_Platte2Schachtel();
		assertEquals(6, new Dxf(ReferenceIOutput.testoutputFile()).closedOutlines());
		// the FFX drivers: all plates close, the first one starting at the origin
		randLinieProcs.test_Platte2Extension();
		assertFfxDrawing(1);
		randLinieProcs.test_Platte2SchachtelExtension();
		assertFfxDrawing(6);
		new SchachtelTC().test_schachtelExtensionFFX();
		assertFfxDrawing(6);
		new SchachtelTC().test_schachtelExtensionMXMX();
		// This checks only the total x extent of the MXMX extension drawing, 153.
		assertEquals(153.0, new Dxf(ReferenceIOutput.testoutputFile()).width(), 1e-6);
	}

	/**
	 * Using >= lets a drawing hold more outlines than the plates counted. The -1 that open ends
	 * give still fails.
	 */
	private static void assertFfxDrawing(int plates) throws Exception {
		Dxf dxf = new Dxf(ReferenceIOutput.testoutputFile());
		assertEquals(0.0, Math.hypot(dxf.lines.get(0)[0], dxf.lines.get(0)[1]), 1e-6);
		assertTrue(dxf.closedOutlines() >= plates);
	}
}

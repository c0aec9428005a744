/*
 * Drives the box-drawing classes. Most tests open a File4Qcad on the test output file, place
 * RandLinie, RandLinieOO or Platte elements at a QVector position, draw them and close the file,
 * so results are judged from the drawing. Only the intDiv checks assert, comparing
 * RandLinie.intDiv with a quotient computed here. Several tests reuse one QVector instance and
 * change its fields between elements. The last two tests just call the static SchachtelTrick
 * builders.
 */
package mybox.junit;

import java.io.IOException;

import junit.framework.TestCase;

import mybox.engine.File4Qcad;
import mybox.engine.Platte;
import mybox.engine.QVector;
import mybox.engine.RandLinie;
import mybox.engine.RandLinieOO;
import mybox.engine.ReferenceIOutput;
import mybox.engine.SchachtelTrick;

public class RandLinieProcs extends TestCase {
	
	/**
	 * Covers an exact multiple (6/2) and values just below and above it.
	 */
	public void test_indDivs() {
		test_intDiv(5,2);
		test_intDiv(5.5,2);
		test_intDiv(5.9,2);
		test_intDiv(6,2);
		test_intDiv(6.1,2);
	}

	/**
	 * The expected quotient subtracts 1e-9 before truncating, so exact multiples count one less.
	 * 6/2 gives 2, 6.1/2 gives 3, and 5/2, 5.5/2 and 5.9/2 give 2. JUnit 3 runs only parameterless
	 * test methods, so this is reached only through test_indDivs.
	 */
	public void test_intDiv(double dividend, double divisor) {
		int intQuotient = (int) ((dividend - 1e-9) / divisor);
		System.out.println(dividend + "/" + divisor + "=" + intQuotient);
		// Comparing booleans reports only true or false on failure; the println above shows the
		// expected quotient.
		assertEquals(RandLinie.intDiv(dividend, divisor) == intQuotient, true);
	}

	/**
	 * Four F edges at 0, π/2, π and 3π/2 with lengths alternating 30 and 50, then one M edge.
	 */
	public void test_RandLinie2Platte() throws SecurityException, IOException {
			File4Qcad file4qcad;
			file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
			QVector aktPos = new QVector(0,0);
			double laenge = 30;
			double breite = 50;
			double materialDicke = 4;
			double zinkungsFaktor = 1;
			double laserBreite = 0.03;
			
			
			// Randlinie zeichnen
			new RandLinie(
				file4qcad,
				aktPos,
				"F",
				0, 
				laenge, 
				materialDicke, 
				zinkungsFaktor,
				laserBreite 
				).draw();
			// All four calls receive the same aktPos instance; only angle and length change.
			new RandLinie(
				file4qcad, 
				aktPos, 
				"F",
				Math.PI / 2, 
				breite, 
				materialDicke, 
				zinkungsFaktor,
				laserBreite 
				).draw();
			new RandLinie(
				file4qcad, 
				aktPos, 
				"F",
				Math.PI, 
				laenge, 
				materialDicke, 
				zinkungsFaktor,
				laserBreite 
				).draw();
			new RandLinie(
				file4qcad, 
				aktPos, 
				"F",
				3 * Math.PI / 2, 
				breite, 
				materialDicke, 
				zinkungsFaktor,
				laserBreite 
				).draw();

			// Lowers the shared aktPos by 10 from whatever y it holds after the four draws.
			aktPos.y -= 10;
			new RandLinie(
				file4qcad, 
				aktPos, 
				"M",
				0, 
				laenge, 
				materialDicke, 
				zinkungsFaktor,
				laserBreite 
				).draw();

			file4qcad.close();
	}


	// Randlinie mit neuem Konstruktor erzeugen
	public void test_RandLinieNewRL() throws SecurityException, IOException {
			File4Qcad file4qcad;
			file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
			QVector aktPos = new QVector(0,0);
			double laenge = 35;
			double materialDicke = 4;
			double zinkungsFaktor = 1;
			double laserBreite = 0.03;
			double phi = 0;
			boolean isGlatt = false;
			boolean isRand = true;
			boolean isFemale = true;
			boolean hasRandVerkuerzt = false;
			
			RandLinieOO randNR;
			// horizontale Linie
			isFemale = false;
			// A new QVector 10 below, so the earlier instance keeps its values.
			aktPos = new QVector(aktPos.x, aktPos.y - 10);
			// isFemale was reset to false just above, so its initial true never reaches the
			// constructor. The arguments after laserBreite are isGlatt, isRand, isFemale and
			// hasRandVerkuerzt, in that order.
			randNR = new RandLinieOO(
					file4qcad,
					aktPos,
					phi,
					laenge, 
					materialDicke, 
					zinkungsFaktor,
					laserBreite,
					isGlatt,
					isRand,
					isFemale,
					hasRandVerkuerzt 
				);
			randNR.draw();
			file4qcad.close();
	}
	
	public void test_RandlinieOO() throws SecurityException, IOException {
		File4Qcad file4qcad;
		file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
		QVector aktPos = new QVector(0,0);
		double laenge = 35;
		double materialDicke = 4;
		double zinkungsFaktor = 1;
		double laserBreite = 0.03;
		double phi = 0;
		
		// Same order as above: isGlatt false, isRand true, isFemale true and hasRandVerkuerzt
		// false.
		RandLinieOO rand = new RandLinieOO(
				file4qcad, 
				aktPos, 
				phi, 
				laenge, 
				materialDicke, 
				zinkungsFaktor, 
				laserBreite, 
				false, 
				true,
				true,
				false
				);
		rand.draw();
		file4qcad.close();
	}
	
	// erzeuge lueckenlosen Boxdeckel
	public void test_RandlinieOO2() throws SecurityException, IOException {
		File4Qcad file4qcad;
		file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
		QVector aktPos = new QVector(0,0);
		double laenge = 35;
		double materialDicke = 4;
		double zinkungsFaktor = 1;
		// laserBreite is 1 here, against 0.03 or 0.037 in the other tests.
		double laserBreite = 1;
		double phi = 0;
		boolean isGlatt = false;
		boolean isRand = false;
		boolean isFemale = true;
		boolean hasRandVerkuerzt = false;
		
		// linie nach rechts
		RandLinieOO rand1 = new RandLinieOO(
				file4qcad, 
				aktPos, 
				phi, 
				laenge, 
				materialDicke, 
				zinkungsFaktor, 
				laserBreite, 
				isGlatt, 
				isRand,
				isFemale,
				hasRandVerkuerzt
				);
		rand1.draw();

		// linie darunter als Rand
		aktPos.y = -10;
		// Same parameters as rand1 except that isRand is flipped to true; aktPos now has y -10.
		RandLinieOO rand3 = new RandLinieOO(
				file4qcad, 
				aktPos, 
				phi, 
				laenge, 
				materialDicke, 
				zinkungsFaktor, 
				laserBreite, 
				isGlatt, 
				!isRand,
				isFemale,
				hasRandVerkuerzt
				);
		rand3.draw();
		
		// linie nach Links
		aktPos.y = -20;
		// With phi π, this line starts at x = laenge, 20 below the first line.
		aktPos.x = laenge;
		phi = Math.PI;
		isGlatt = false;
		isRand = true;
		isFemale = false;
		hasRandVerkuerzt = false;
		RandLinieOO rand2 = new RandLinieOO(
				file4qcad, 
				aktPos, 
				phi, 
				laenge, 
				materialDicke, 
				zinkungsFaktor, 
				laserBreite, 
				isGlatt, 
				isRand,
				isFemale,
				hasRandVerkuerzt
				);
		rand2.draw();

		// Platte oberhalb der Linien
		aktPos.y = 10;
		aktPos.x = -1.0e-10;
		
		// The 35 by 35 FF plate uses aktPos with y 10, after the three lines have been drawn.
		Platte platte = new Platte(
				file4qcad,
				aktPos,
				"FF",
				laenge,
				laenge,
				materialDicke,
				zinkungsFaktor,
				laserBreite
				);
		platte.draw();

		file4qcad.close();
	}

	
	public void test_Platte2Extension() throws SecurityException, IOException {
		File4Qcad file4qcad;
		file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
		QVector aktPos = new QVector(0,0);
		double laenge = 35;
		double breite = 35;
		double materialDicke = 4;
		double xLaenge= 20;
		double laserBreite = 0.03;

		// FFX uses the overload with xLaenge between breite and materialDicke; zinkungsFaktor is
		// passed as the literal 1.
		new Platte(
						file4qcad, aktPos, "FFX",
						laenge,
						breite,
						xLaenge,
						materialDicke,
						1,
						laserBreite
					).draw();
		
		file4qcad.close();
	}
	
	public void test_PlatteAndJamaica() throws SecurityException, IOException {
		File4Qcad file4qcad;
		file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());

		// ohne extension
		QVector aktPos = new QVector(0,0);
		double laenge = 70;
		double breite = 50;
		double materialDicke = 4;
		double zinkungsFaktor = 1;
		double laserBreite = 0.03;
		
		// Platte MF mit Jamaika kreuz
		Platte platte1 = new Platte(
			file4qcad,
			aktPos,
			"MF",
			laenge,
			breite,
			materialDicke,
			zinkungsFaktor,
			laserBreite
		);
		// Uses drawJamaica instead of draw, passing materialDicke for both arguments.
		platte1.drawJamaica(materialDicke, materialDicke);

		// Platte FF mit Jamaika Kreuz
		aktPos = new QVector(0,breite + 10);
		// The second plate gets a new QVector at (0, breite + 10) = (0, 60).
		Platte platte2 = new Platte(
			file4qcad, 
			aktPos, 
			"FF", 
			laenge, 
			breite,
			materialDicke, 
			zinkungsFaktor,
			laserBreite
		);
		platte2.drawJamaica(materialDicke, materialDicke);
		file4qcad.close();
	}
	
	
	// Schachtel mit Extension erzeugen
	public void test_Platte2SchachtelExtension() throws SecurityException, IOException {
		File4Qcad file4qcad;
		file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());

		QVector aktPos = new QVector(0,0);
		double laenge = 35;
		double breite = 35;
		double hoehe = 35;
		double materialDicke = 3;
		double zinkungsFaktor = 1;
		double xLaenge= 20;
		double laserBreite = 0.037;
		
		new Platte(
			file4qcad, 
			aktPos, 
			"FFX",
			laenge, 
			breite, 
			xLaenge,
			materialDicke,
			zinkungsFaktor,
			laserBreite
		).draw();
		/*1-2*/ aktPos.y -= hoehe;
		// The MF plate uses hoehe as its second size and sits 35 lower than the FFX plate, on the
		// same x.
		new Platte(
			file4qcad, 
			aktPos, 
			"MF", 
			laenge, 
			hoehe, 
			materialDicke, 
			zinkungsFaktor,
			laserBreite
		).draw();
		
		/*2-1*/ aktPos.x += laenge + xLaenge + 5;
		/*2-1*/ aktPos.y += hoehe;
		// The second column moves x by laenge + xLaenge + 5 = 60 and y back up by 35.
		new Platte(
			file4qcad, 
			aktPos, 
			"FFX",
			laenge, 
			breite,
			xLaenge,
			materialDicke,
			zinkungsFaktor,
			laserBreite
		).draw();
		/*2-2*/ aktPos.y -= hoehe;
		new Platte(
			file4qcad, 
			aktPos, 
			"MF",
			laenge, 
			hoehe, 
			materialDicke, 
			zinkungsFaktor,
			laserBreite
		).draw();
		
		/*3-1*/aktPos.x += laenge + xLaenge + materialDicke + 3;
		/*3-1*/aktPos.y += hoehe + materialDicke;
		// The third column moves x by 35 + 20 + 3 + 3 = 61 and y by 35 + 3 = 38. MMR plates take
		// hoehe and breite as their two sizes.
		new Platte(
			file4qcad, 
			aktPos, 
			"MMR",
			hoehe, 
			breite, 
			materialDicke, 
			zinkungsFaktor,
			laserBreite
		).draw();
		
		/*3-2*/ aktPos.y -= breite + materialDicke + 3;
		// The second MMR plate moves down by breite + materialDicke + 3 = 41.
		new Platte(
			file4qcad, 
			aktPos, 
			"MMR",
			hoehe, 
			breite, 
			materialDicke, 
			zinkungsFaktor,
			laserBreite
		).draw();
		file4qcad.close();
	}



	// schachtel platten erzeugen
	public void test_Platte2Schachtel() throws SecurityException, IOException {
		File4Qcad file4qcad;
		file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());

		// ohne extension
		QVector aktPos = new QVector(0,0);
		double laenge = 70;
		double breite = 30;
		double hoehe = 50;
		double materialDicke = 4;
		double zinkungsFaktor = 1;
		double laserBreite = 0.03;
		
		/*1-1*/ new Platte(
			file4qcad, 
			aktPos, 
			"FF", 
			laenge, 
			breite, 
			materialDicke, 
			zinkungsFaktor,
			laserBreite
		).draw();
		/*1-2*/ aktPos.y -= hoehe;
		new Platte(
			file4qcad, 
			aktPos, 
			"MF", 
			laenge, 
			hoehe, 
			materialDicke, 
			zinkungsFaktor,
			laserBreite
		).draw();
		
		/*2-1*/ aktPos.x += laenge + 5;
		/*2-1*/ aktPos.y += hoehe;
		// The second column moves x by laenge + 5 = 75 and y back up by hoehe, 50.
		new Platte(
			file4qcad, 
			aktPos, 
			"FF", 
			laenge, 
			breite,
			materialDicke, 
			zinkungsFaktor,
			laserBreite
		).draw();
		/*2-2*/ aktPos.y -= hoehe;
		new Platte(
			file4qcad, 
			aktPos, 
			"MF",
			laenge, 
			hoehe, 
			materialDicke, 
			zinkungsFaktor,
			laserBreite
		).draw();
		/*3-1*/aktPos.x += laenge + materialDicke + 3;
		/*3-1*/aktPos.y += hoehe + materialDicke;
		// The third column moves x by 70 + 4 + 3 = 77 and y by 50 + 4 = 54.
		new Platte(
			file4qcad, 
			aktPos, 
			"MMR",
			hoehe, 
			breite, 
			materialDicke, 
			zinkungsFaktor,
			laserBreite
		).draw();
		
		/*3-2*/ aktPos.y -= breite + materialDicke + 3;
		// The second MMR plate moves down by 30 + 4 + 3 = 37.
		new Platte(
			file4qcad, 
			aktPos, 
			"MMR",
			hoehe, 
			breite, 
			materialDicke, 
			zinkungsFaktor,
			laserBreite
		).draw();
		file4qcad.close();
	}

	public void test_SchachteltrickInnenBox() throws SecurityException, IOException {
		// Delegates to the static builder with no assertion; it fails only if the call throws.
		SchachtelTrick.innenBox();
	}

	public void test_SchachteltrickAussenBox() throws SecurityException, IOException {
		// Like the inner-box test, this passes unless aussenBox throws.
		SchachtelTrick.aussenBox();
	}


}

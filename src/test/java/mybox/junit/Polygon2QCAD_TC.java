/*
 * Each test opens a File4Qcad on the test output file, draws Line segments into it and closes it
 * at the end. No test makes an assertion, so results are judged from the drawing. Five tests build
 * java.awt.Polygon vertex lists and emit one Line per edge, wrapping the last vertex back to the
 * first so every outline is closed. One of them also draws rays from a fixed point. The last test
 * reads comma-separated radii from the test input file, rotates them and draws them as a closed
 * polar outline scaled by 1000.
 */
package mybox.junit;

import java.awt.Point;
import java.awt.Polygon;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import junit.framework.TestCase;

import mybox.engine.File4Qcad;
import mybox.engine.Line;
import mybox.engine.QVector;
import mybox.engine.ReferenceIOutput;

public class Polygon2QCAD_TC extends TestCase {

	/**
	 * Five small outlines with mixed-sign coordinates, one of five vertices and four of three, all
	 * written into the same output file.
	 */
	public void test_Polygon2QCAD() throws SecurityException, IOException {
		File4Qcad file4qcad;
		file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
		
		// polygone erzeugen
		ArrayList<Polygon> polygonList = new ArrayList<Polygon>();
		Polygon polygon1 = new Polygon();
		polygon1.addPoint(10, 20);
		polygon1.addPoint(30, 40);
		polygon1.addPoint(50, 10);
		Polygon polygon2 = new Polygon();
		polygon2.addPoint( 0, 20);
		polygon2.addPoint(10, 40);
		polygon2.addPoint(- 10, 30);
		polygon2.addPoint(- 20, 40);
		polygon2.addPoint(- 30, 30);
		Polygon polygon3 = new Polygon();
		polygon3.addPoint(4, 15);
		polygon3.addPoint(-20, 10);
		polygon3.addPoint(-10, -10);
		Polygon polygon4 = new Polygon();
		polygon4.addPoint(30, -10);
		polygon4.addPoint(60, 10);
		polygon4.addPoint(60, 2);
		Polygon polygon5 = new Polygon();
		polygon5.addPoint(-5, -30);
		polygon5.addPoint(5, -30);
		polygon5.addPoint(0, -40);
		polygonList.add(polygon1);
		polygonList.add(polygon2);
		polygonList.add(polygon3);
		polygonList.add(polygon4);
		polygonList.add(polygon5);
		
		// polygone zu qcad konvertieren
		QVector begin;
		QVector end;
		for(Polygon polygon : polygonList) {
			System.out.println("polygon added to qcad");
			// Edge lineIdx runs from vertex lineIdx to vertex (lineIdx + 1) % npoints, so n
			// vertices give n Lines; for a triangle, lineIdx 2 maps back to vertex 0 and yields
			// the closing edge.
			for(int lineIdx = 0; lineIdx < polygon.npoints; lineIdx++) {
				begin = new QVector(polygon.xpoints[lineIdx], polygon.ypoints[lineIdx]);
				end   = new QVector(polygon.xpoints[(lineIdx + 1) % polygon.npoints], polygon.ypoints[(lineIdx + 1) % polygon.npoints]);
				// Each edge gets its own Line bound to the open file4qcad and is drawn at once.
				Line line = new Line(file4qcad, begin, end);
				line.draw();
			}
		}
		// Closing comes only after every edge of every polygon has been drawn.
		file4qcad.close();
	}

	/**
	 * A single triangle (10,-10), (20,0), (10,10), drawn as three edges.
	 */
	public void test_Polygon2QCAD2() throws SecurityException, IOException {
		File4Qcad file4qcad;
		file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
		
		// polygone erzeugen
		ArrayList<Polygon> polygonList = new ArrayList<Polygon>();
		Polygon polygon1 = new Polygon();
		polygon1.addPoint(10, -10);
		polygon1.addPoint(20, 0);
		polygon1.addPoint(10, 10);
		polygonList.add(polygon1);
		
		// polygone zu qcad konvertieren
		QVector begin;
		QVector end;
		for(Polygon polygon : polygonList) {
			System.out.println("polygon:");
			for(int lineIdx = 0; lineIdx < polygon.npoints; lineIdx++) {
				begin = new QVector(polygon.xpoints[lineIdx], polygon.ypoints[lineIdx]);
				end   = new QVector(polygon.xpoints[(lineIdx + 1) % polygon.npoints], polygon.ypoints[(lineIdx + 1) % polygon.npoints]);
				Line line = new Line(file4qcad, begin, end);
				line.draw();
			}
		}
		file4qcad.close();
	}



	/**
	 * Four polygons with small coordinates, of five, five, three and three vertices; polygon4 lies
	 * apart on the right, at x 9 to 11.
	 */
	public void test_PolgygonTest_test_closestPoints() throws SecurityException, IOException {
		File4Qcad file4qcad;
		file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
		
		// polygone erzeugen
		ArrayList<Polygon> polygonList = new ArrayList<Polygon>();
		Polygon polygon1 = new Polygon();
		polygon1.addPoint(5, 1);
		polygon1.addPoint(5, 2);
		polygon1.addPoint(6, 3);
		polygon1.addPoint(5, 4);
		polygon1.addPoint(3, 3);
		polygonList.add(polygon1);
		Polygon polygon2 = new Polygon();
		polygon2.addPoint(3, 2);
		polygon2.addPoint(2, 3);
		polygon2.addPoint(2, 4);
		polygon2.addPoint(1, 4);
		polygon2.addPoint(0, 3);
		polygonList.add(polygon2);
		Polygon polygon3 = new Polygon();
		polygon3.addPoint(1, 5);
		polygon3.addPoint(1, 6);
		polygon3.addPoint(-1, 3);
		polygonList.add(polygon3);
		Polygon polygon4 = new Polygon();
		polygon4.addPoint(9, -1);
		polygon4.addPoint(11, -1);
		polygon4.addPoint(9, 1);
		polygonList.add(polygon4);
		
		// polygone zu qcad konvertieren
		QVector begin;
		QVector end;
		for(Polygon polygon : polygonList) {
			System.out.println("polygon:");
			for(int lineIdx = 0; lineIdx < polygon.npoints; lineIdx++) {
				begin = new QVector(polygon.xpoints[lineIdx], polygon.ypoints[lineIdx]);
				end   = new QVector(polygon.xpoints[(lineIdx + 1) % polygon.npoints], polygon.ypoints[(lineIdx + 1) % polygon.npoints]);
				Line line = new Line(file4qcad, begin, end);
				line.draw();
			}
		}
		file4qcad.close();
	}



	/**
	 * One 29-vertex outline with coordinates up to 882 by 572. The vertex (39,466) is added twice,
	 * and the last vertex repeats the first. The edge loop therefore emits a zero-length Line at
	 * each of those two places, including the wrapped closing edge.
	 */
	public void test_LuebeckTests_sectorMinDistance14Lbk() throws SecurityException, IOException {
		File4Qcad file4qcad;
		file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
		
		// polygone erzeugen
		ArrayList<Polygon> polygonList = new ArrayList<Polygon>();
		Polygon polygon1 = new Polygon();
		polygon1.addPoint(741,78);
		polygon1.addPoint(745,237);
		polygon1.addPoint(762,257);
		polygon1.addPoint(778,311);
		polygon1.addPoint(686,365);
		polygon1.addPoint(646,379);
		polygon1.addPoint(522,442);
		polygon1.addPoint(496,495);
		polygon1.addPoint(415,536);
		polygon1.addPoint(337,485);
		polygon1.addPoint(192,477);
		polygon1.addPoint(139,507);
		polygon1.addPoint(90,489);
		polygon1.addPoint(69,503);
		polygon1.addPoint(43,489);
		polygon1.addPoint(39,466);
		polygon1.addPoint(39,466);
		polygon1.addPoint(127,332);
		polygon1.addPoint(313,302);
		polygon1.addPoint(330,294);
		polygon1.addPoint(438,202);
		polygon1.addPoint(483,147);
		polygon1.addPoint(524,85);
		polygon1.addPoint(541,45);
		polygon1.addPoint(1,1);
		polygon1.addPoint(0,572);
		polygon1.addPoint(882,572);
		polygon1.addPoint(882,0);
		polygon1.addPoint(741,78);
		polygonList.add(polygon1);
		
		// polygone zu qcad konvertieren
		QVector begin;
		QVector end;
		for(Polygon polygon : polygonList) {
			System.out.println("polygon:");
			for(int lineIdx = 0; lineIdx < polygon.npoints; lineIdx++) {
				begin = new QVector(polygon.xpoints[lineIdx], polygon.ypoints[lineIdx]);
				end   = new QVector(polygon.xpoints[(lineIdx + 1) % polygon.npoints], polygon.ypoints[(lineIdx + 1) % polygon.npoints]);
				Line line = new Line(file4qcad, begin, end);
				line.draw();
			}
		}
		file4qcad.close();
	}



	/**
	 * Same outline as the previous test, plus rays from pov for a fixed set of angle indices.
	 */
	public void test_LuebeckTests_sectorMinDistance15Lbk() throws SecurityException, IOException {
		File4Qcad file4qcad;
		file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
		
		// polygone erzeugen
		ArrayList<Polygon> polygonList = new ArrayList<Polygon>();
		Polygon polygon1 = new Polygon();
		polygon1.addPoint(741,78);
		polygon1.addPoint(745,237);
		polygon1.addPoint(762,257);
		polygon1.addPoint(778,311);
		polygon1.addPoint(686,365);
		polygon1.addPoint(646,379);
		polygon1.addPoint(522,442);
		polygon1.addPoint(496,495);
		polygon1.addPoint(415,536);
		polygon1.addPoint(337,485);
		polygon1.addPoint(192,477);
		polygon1.addPoint(139,507);
		polygon1.addPoint(90,489);
		polygon1.addPoint(69,503);
		polygon1.addPoint(43,489);
		polygon1.addPoint(39,466);
		polygon1.addPoint(39,466);
		polygon1.addPoint(127,332);
		polygon1.addPoint(313,302);
		polygon1.addPoint(330,294);
		polygon1.addPoint(438,202);
		polygon1.addPoint(483,147);
		polygon1.addPoint(524,85);
		polygon1.addPoint(541,45);
		polygon1.addPoint(1,1);
		polygon1.addPoint(0,572);
		polygon1.addPoint(882,572);
		polygon1.addPoint(882,0);
		polygon1.addPoint(741,78);
		polygonList.add(polygon1);
		
		// polygone zu qcad konvertieren
		QVector begin;
		QVector end;
		for(Polygon polygon : polygonList) {
			System.out.println("polygon:");
			for(int lineIdx = 0; lineIdx < polygon.npoints; lineIdx++) {
				begin = new QVector(polygon.xpoints[lineIdx], polygon.ypoints[lineIdx]);
				end   = new QVector(polygon.xpoints[(lineIdx + 1) % polygon.npoints], polygon.ypoints[(lineIdx + 1) % polygon.npoints]);
				Line line = new Line(file4qcad, begin, end);
				line.draw();
			}
		}

		// pov is the common start point of every ray.
		Point pov = new Point(500,400);
		// zeige freie sektoren
		for(int phiInt = 0; phiInt < 180; phiInt++) {
			// Only the twelve listed indices out of 0 to 179 draw a ray; all others are skipped.
			if((phiInt == 0) || (phiInt == 1) || (phiInt == 12) || (phiInt == 13) || (phiInt == 22) || (phiInt == 23) || (phiInt == 41) || (phiInt == 42) || (phiInt == 91) || (phiInt == 92) || (phiInt == 100) || (phiInt == 101)) {
				// Each index step is 2 degrees and the +45 adds 90 degrees. For example, phiInt 0
				// gives 90 degrees (π/2), phiInt 12 gives 114 degrees and phiInt 101 gives 292
				// degrees.
				double realPhi = (phiInt + 45) * 2 * Math.PI / 180;
				// The farthest corner of the 0..882 by 0..572 box, (0,0), is about 640 from
				// (500,400), so with r 1000 every ray ends outside the outline's bounding box.
				double r = 1000;
				begin = new QVector(pov.x, pov.y);
				// With phiInt 0, cos is about 0 and sin is 1, so that ray ends at about (500,
				// 1400).
				end   = new QVector(pov.x + r * Math.cos(realPhi), pov.y + r * Math.sin(realPhi));
				Line qline = new Line(file4qcad, begin, end);
				qline.draw();
			}
		}
		file4qcad.close();
	}

	
	// aus array die polarrose erzeugen
	public void test_Array2PolarDiag() throws SecurityException, IOException {
		File4Qcad file4qcad;
		file4qcad = new File4Qcad(ReferenceIOutput.testoutputFile());
		
		// The whole file is read line by line and joined without separators, so a value broken
		// across two lines is joined back into one field. Only the commas split the values.
		BufferedReader inBuffer = new BufferedReader(new FileReader(ReferenceIOutput.testInputFile()));
		StringBuilder arrayBuff = new StringBuilder();
		String line;
		while((line = inBuffer.readLine()) != null) {
			arrayBuff.append(line);
		}
		inBuffer.close();
		String polArr[] = arrayBuff.toString().split("\\,");
		int rotation = 0;
		// The first field is the rotation, so the radii array is one shorter than the field list.
		int polArrInt[] = new int[polArr.length - 1];
		// Index 0 goes through Integer.parseInt without trim, so it must be a bare integer. Later
		// fields are trimmed, parsed as double and truncated toward zero, e.g. "3.9" gives 3 and
		// "-2.7" gives -2.
		for(int index = 0; index < polArr.length; index++) {
			// erster wert ab wo das array ausgerichtet ist rotation im winkel
			if(index < 1)
				rotation = Integer.parseInt(polArr[index]);
			else
				// werte in double umwandeln und dann nach int
				polArrInt[index - 1] = (int)(Double.parseDouble(polArr[index].trim()));
		}
		// wert um rotation winkel um das array verschieben
		int arrSize = polArrInt.length;
		int sectorRotatedVal[] = new int[arrSize];
		for(int sectorIdx = 0; sectorIdx < polArrInt.length; sectorIdx++) {
			// Each radius moves rotation slots forward, wrapping around: with 36 radii and
			// rotation 2, index 0 lands in slot 2 and index 35 in slot 1. Adding arrSize keeps the
			// slot non-negative only while rotation is at least -arrSize.
			sectorRotatedVal[(sectorIdx + rotation + arrSize) % arrSize] = polArrInt[sectorIdx];
		}
		// größt und kleinstwert errechnen
		int min = 100000;
		// These starting values yield exact extremes only for values strictly inside ±100000. min
		// drives the lift below, and max is only printed.
		int max = -100000;
		for(int num : polArrInt) {
			if(num < min)
				min = num;
			if(num > max)
				max = num;
		}
		// With min -5, elevation is 6 and the smallest radius becomes 1; with no negative value
		// the radii stay as read.
		int elevation = 0;
		// bei negativen Werten die rose anheben, damit der kleinste
		//  Sektor positiv wird
		if(min < 0)
			elevation = -min + 1;
		System.out.println("min=" + min + " max=" + max);
		
		// polygon mit rotierten Sektorlängen zu qcad konvertieren
		QVector begin;
		QVector end;
		Polygon polygon1 = new Polygon();
		for(int phiInt = 0; phiInt < polArrInt.length; phiInt++){
			// Slots are spread evenly over the full circle: with 4 radii, the angles are 0, π/2, π
			// and 3π/2.
			double realPhi = phiInt * 2 * Math.PI / polArrInt.length;
			double r = sectorRotatedVal[phiInt] + elevation;
			// Coordinates are scaled by 1000 and then truncated to int: radius 2 at angle 0 gives
			// (2000, 0), and at π/2 it gives about (0, 2000).
			polygon1.addPoint((int)(1000 * r * Math.cos(realPhi)), (int)(1000 * r * Math.sin(realPhi))); 
		}
		// As in the polygon tests, the last point links back to the first, closing the rose.
		for(int lineIdx = 0; lineIdx < polygon1.npoints; lineIdx++) {
			begin = new QVector(polygon1.xpoints[lineIdx], polygon1.ypoints[lineIdx]);
			end   = new QVector(polygon1.xpoints[(lineIdx + 1) % polygon1.npoints], polygon1.ypoints[(lineIdx + 1) % polygon1.npoints]);
			Line qline = new Line(file4qcad, begin, end);
			qline.draw();
		}
		file4qcad.close();
	}

	
}

package mybox.engine;

import java.util.Locale;

public class Circle implements Figur{
	public  File4Qcad file4qcad = null;
	public QVector center = null;
	public double radius;
	
	public Circle(File4Qcad file4qcad, QVector center, double radius) {
		this.file4qcad = file4qcad;
		this.center = center;
		this.radius = radius;

	}
	
	public void draw() {
		// The group codes 10/20/30 hold the centre x, y and z = 0 and 40 holds the radius;
		// Locale.ROOT keeps a decimal point whatever the default locale.
		file4qcad.println(String.format(Locale.ROOT, "0\nCIRCLE\n10\n%f\n20\n%f\n30\n0.0\n40\n%f", center.x, center.y, radius));
	}
}

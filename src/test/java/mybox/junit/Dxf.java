package mybox.junit;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test helper: reads the LINE and CIRCLE entities of a DXF file as group code / value pairs, the
 * way a CAD program reads them.
 */
public class Dxf {
	private static final List<Integer> LINE_CODES = Arrays.asList(10, 20, 11, 21);
	private static final List<Integer> CIRCLE_CODES = Arrays.asList(10, 20, 40);

	/** x1, y1, x2, y2 */
	public final List<double[]> lines = new ArrayList<double[]>();
	/** x, y, radius */
	public final List<double[]> circles = new ArrayList<double[]>();

	public Dxf(String fileName) throws IOException {
		List<String> text = Files.readAllLines(Paths.get(fileName));
		double[] entity = null;
		for (int i = 0; i + 1 < text.size(); i += 2) {
			int code = Integer.parseInt(text.get(i).trim());
			String value = text.get(i + 1).trim();
			if (code == 0) {
				entity = value.equals("LINE") ? new double[4] : value.equals("CIRCLE") ? new double[3] : null;
				if (entity != null) (entity.length == 4 ? lines : circles).add(entity);
			} else if (entity != null) {
				int idx = (entity.length == 4 ? LINE_CODES : CIRCLE_CODES).indexOf(code);
				if (idx >= 0) entity[idx] = Double.parseDouble(value);
			}
		}
	}

	/** The number of separate closed outlines the lines form, or -1 when a line end stays open. */
	public int closedOutlines() {
		Map<String, String> parent = new HashMap<String, String>();
		Map<String, Integer> degree = new HashMap<String, Integer>();
		for (double[] line : lines) {
			String a = Math.round(line[0] * 1000) + "," + Math.round(line[1] * 1000);
			String b = Math.round(line[2] * 1000) + "," + Math.round(line[3] * 1000);
			degree.merge(a, 1, Integer::sum);
			degree.merge(b, 1, Integer::sum);
			parent.putIfAbsent(a, a);
			parent.putIfAbsent(b, b);
			parent.put(root(parent, a), root(parent, b));
		}
		if (degree.values().stream().anyMatch(d -> d % 2 != 0)) return -1;
		return (int) parent.keySet().stream().filter(k -> root(parent, k).equals(k)).count();
	}

	/** Largest x less smallest x of all line ends. */
	public double width() {
		return lines.stream().mapToDouble(l -> Math.max(l[0], l[2])).max().getAsDouble()
				- lines.stream().mapToDouble(l -> Math.min(l[0], l[2])).min().getAsDouble();
	}

	private static String root(Map<String, String> parent, String k) {
		while (!parent.get(k).equals(k)) k = parent.get(k);
		return k;
	}
}

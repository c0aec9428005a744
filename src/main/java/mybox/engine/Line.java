package mybox.engine;

/***
 *
 * Line for QCAD
 */

public class Line {

	public File4Qcad file4qcad=null;
	public QVector begin = null;
	public QVector end = null;


	/**
	 * Line
	 * @param file4qcad
	 * @param begin
	 * @param end
	 */
	public Line(File4Qcad file4qcad, QVector begin, QVector end){
		this.file4qcad = file4qcad;
		this.begin = begin;
		this.end = end;
	}
	
	/*
	 * draw the Line on QCAD
	 */
	public void draw(){
		file4qcad.println(
				QVector.printLine(begin, end));
	}
	
	/**
	 * 
	 * @param file4qcad
	 * @param xNull
	 * @param line
	 * @return line with x coordinates replaced by xNull - x
	 */
	public static Line xMirror(File4Qcad file4qcad, double xNull, Line line){
		// This reflects about x = xNull/2, not x = xNull, so xNull 10 maps x 3 to 7. The y values
		// and the begin/end order are kept.
		return new Line(file4qcad, new QVector(xNull-line.begin.x, line.begin.y)
				, new QVector(xNull-line.end.x, line.end.y));
	}

	


}

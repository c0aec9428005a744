/*
 * Describes a standard servo footprint around a given centre: outline rectangle, four fixing
 * holes, the servo wheel hole and a gear hole. The constructor builds every shape up front. draw
 * writes either all of them, or only the two round holes when onlyZahnradLoch is set.
 */
package mybox.engine.servo;

import mybox.engine.Circle;
import mybox.engine.Figur;
import mybox.engine.File4Qcad;
import mybox.engine.QVector;
import mybox.engine.Rectangle;

public class StandardServo implements Figur
{											//   nach RoboGlas
	public QVector centerUR;
	public QVector lowerLeftUR;
	public QVector upperRightUR;   
	
	public static double langeSeite = 41.6;  // mit dem RoboGlas nachgemessen +- 0.05
	public static double breiteSeite  = 20;  // mit dem RoboGlas nachgemessen +- 0.05
	
	public double befestigungsLochRadius = 2;
	/**
	 * Half of ServoKorpusOO's 47.5 × 9.75 hole-centre spacing, so both classes place the fixing
	 * holes at the same points.
	 */
	public double befestigungsLochXOffset = 23.75;
	public double befestigungsLochYOffset = 4.875;
	
	Circle[] befestigungsLoecher = new Circle[4];	
	
	Circle servoRad;
	public static double servoRadLochRadius = 3.425;
	
	Circle zahnradLoch;
    public static double zahnradLochRadius = 1.4;
    
    boolean onlyZahnradLoch;
    
    public Rectangle servoUmrahmung;
    
    /**
     * center is stored as given, not copied, and every shape position is computed once here.
     */
    public StandardServo(File4Qcad file4qcad, QVector center, boolean onlyZahnradLoch)
    {
		this.centerUR = center;

		lowerLeftUR  =  new QVector (center.x - langeSeite / 2.0 , center.y - breiteSeite / 2.0);
		upperRightUR =  new QVector (center.x + langeSeite / 2.0 , center.y + breiteSeite / 2.0);
		
		servoUmrahmung = new Rectangle(file4qcad, lowerLeftUR, upperRightUR);		
		
		befestigungsLoecher[0] = new Circle(file4qcad, new QVector (center.x - befestigungsLochXOffset, center.y - befestigungsLochYOffset), befestigungsLochRadius);
		befestigungsLoecher[1] = new Circle(file4qcad, new QVector (center.x + befestigungsLochXOffset, center.y - befestigungsLochYOffset), befestigungsLochRadius);
		befestigungsLoecher[2] = new Circle(file4qcad, new QVector (center.x + befestigungsLochXOffset, center.y + befestigungsLochYOffset), befestigungsLochRadius);
		befestigungsLoecher[3] = new Circle(file4qcad, new QVector (center.x - befestigungsLochXOffset, center.y + befestigungsLochYOffset), befestigungsLochRadius);
		
		// The wheel is 10.425 right of centre, mirroring ServoKorpusOO's rudder at −10.425. The
		// gear hole lies a further 23.6779 along, at 34.1029.
		servoRad = new Circle(file4qcad, new QVector (center.x + 10.425 , center.y), servoRadLochRadius);
		zahnradLoch =  new Circle(file4qcad, new QVector (center.x + 10.425  + 23.6779, center.y), zahnradLochRadius);

		this.onlyZahnradLoch = onlyZahnradLoch;
		
    }
    
    public void draw()
    {		
		// The flag skips only the outline and fixing holes; the servo wheel hole is still drawn.
		if (!onlyZahnradLoch)
		{
			servoUmrahmung.draw();
			
			for (Circle loch : befestigungsLoecher)
				loch.draw();
		}

		zahnradLoch.draw();
		
		servoRad.draw();
    }
}

package mybox.engine.fresnel;

/**
 * winkel werden sollen immer positiv von 0 bis 360 angegeben sein
 * in rad und deshalb 0 bis 2 PI
 * 
 */
public class AngleHelper {
	
	/**
	 * @param x (bezogen auf die X-Achse)
	 * @param y
	 * @return rad Winkel ab der X-Achse im Bereich 0 bis 2*PI
	 */
	public static double absoluteRad(double x, double y) {
		// atan2 gives -PI..PI, so (0,-1) becomes -PI/2 and is then normalised to 3*PI/2.
		return absoluteRad(Math.atan2(y,x));
	}
	
	/**
	 * @param radAngle rad Winkel ab der X-Achse im Bereich -INFINITY bis +INFINITY
	 * @return	rad Winkel ab der X-Achse im Bereich 0 bis 2*PI
	 */
	public static double absoluteRad(double radAngle){
		while (radAngle<0) radAngle+=(Math.PI*2);
		while (radAngle>=(Math.PI*2)) radAngle-=(Math.PI*2);
		return radAngle;
	}

	/**
	 * @param radAngle rad Winkel ab der X-Achse im Bereich -2*PI bis +2*PI
	 * @return	rad Winkel ab der X-Achse im Bereich -PI bis PI
	 */
	public static double relativeRad(double radAngle) {
		while (radAngle<-Math.PI) radAngle+=(Math.PI*2);
		while (radAngle>=Math.PI) radAngle-=(Math.PI*2);
		// The result is half-open: PI maps to -PI.
		return radAngle;
	}
	
	/**
	 * @param radAngle1 rad Winkel ab der X-Achse im Bereich 0 bis 2*PI
	 * @param radAngle2 rad Winkel ab der X-Achse im Bereich 0 bis 2*PI
	 * @param testAngle rad Winkel ab der X-Achse im Bereich 0 bis 2*PI
	 * @return true wenn testAngle zwischen den beiden anderen Winkeln liegt
	 */
	public static boolean angleIsBetween(double radAngle1, double radAngle2, double testAngle) {
		// The distances add up to the span only when testAngle lies on the arc that does not cross
		// 0, for example 350° and 10° with test 0° gives 360 > 340, which is false. Argument order
		// does not matter.
		double one2Testd = Math.abs(radAngle1-testAngle);
		double two2Testd = Math.abs(radAngle2-testAngle);
		double one2Twod = Math.abs(radAngle1-radAngle2);
		return (one2Testd+two2Testd) <= one2Twod;
	}

}

/*
 * Builds a rectangular board outline for the QCAD file from four RandLinie edges, one per side, at
 * angles 0, π/2, π and 3π/2, starting from the lower-left position. All three constructors call
 * init, which stores the measures, shortens laenge or breite for some board types and then calls
 * setUpRandLinie. That method creates and draws each edge, records the corners in ecke and derives
 * center. The remaining draw methods read ecke, center, laenge and breite to add holes, a circle
 * or inner rectangles.
 */
package mybox.engine;

/**
 * <code>Platte</code> class.
 *
 */
public class Platte implements Figur{
	//Möglicherweise Verschiedene Plattentypen
	public static final String FF   = "FF"; /*Fe Fe alle Ränder Mit Zinken*/
	public static final String FFX  = "FFX"; /*Fe Fe zwei ränder Mit Zinken zwei ränder mit Feder*/
	public static final String MF   = "MF"; /*Mi Fe nur Zweig Ränder Mit Zinken, sonst glattRand*/
	public static final String MXF  = "MXF"; /*Mi Ma,Fe nur eine Kante Mit Feder, eine mit Zinken zwei ohne Zinken*/
	public static final String MFL  = "MFL"; /*Mi Fe, zwei Fenster(Laubensäge) zwei Ränder reste Zinkung*/
	public static final String MMR  = "MMR"; /*Mi Ma  nur zwei Seiten Mit Zinken, zwei ohne Zinken aber Murks*/
	public static final String MMRL = "MMRL"; /*Mi Ma, zwei Fenster, zwei Ränder Murks*/
	                             
	File4Qcad file4qcad;
	QVector aktPos;
   /**
    * Compared case-insensitively with the constants above. Only FF, FFX, MXF, MF and MMR produce
    * edges in setUpRandLinie.
    */
   String type;
   double laenge; /*Kante von Ecke0 nach Ecke1*/
	/**
	 * init assigns this only for FF, FFX, MF, MMR and MXF; for any other type it keeps its default
	 * of 0.0.
	 */
	public double breite;  
	double materialDicke;
	double zinkungsFaktor;
	double xLaenge; /*Längenmaß für horizontale Feder Achse*/
	double laserBreite;
	/**
	 * Corners in drawing order, with index 0 as the lower-left start. They are filled by
	 * setUpRandLinie and read by the inner drawing methods.
	 */
	public QVector[] ecke = new QVector[4];
	/**
	 * One flag per edge, handed to RandLinie by the FF, MF and MMR branches.
	 */
	boolean[] randIsGlatt = new boolean[4];
	RandLinie[] randLinie = new RandLinie[4];
	public QVector center;
	
	/*
	 * 
	 * @param file4qcad
	 * @param aktPos untere Linke Ecke des Rechteckes
	 * @param type
	 * @param laenge
	 * @param breite
	 * @param materialDicke
	 * @param zinkungsFaktor
	 * @param laserBreite
	 * @param randIsGlatt
	 */
	public Platte(File4Qcad file4qcad, QVector aktPos, String type, double laenge, double breite, 
			double materialDicke, double zinkungsFaktor, double laserBreite, boolean[] randIsGlatt){
		// xLaenge is passed as 0 because only the FX and MX edges of FFX and MXF boards take it.
		init(file4qcad, aktPos, type, laenge, breite, 0, materialDicke, zinkungsFaktor, laserBreite, randIsGlatt);
	}
	
	public Platte(File4Qcad file4qcad, QVector aktPos, String type, double laenge, double breite, 
			double materialDicke, double zinkungsFaktor, double laserBreite ){
		// Passing null makes init set every edge's glatt flag to false.
		init(file4qcad, aktPos, type, laenge, breite, 0, materialDicke, zinkungsFaktor, laserBreite, null);
	}
	
	public Platte(File4Qcad file4qcad, QVector aktPos, String type, double laenge, double breite, 
			double xLaenge,double materialDicke, double zinkungsFaktor, double laserBreite){
		// This is the only constructor that supplies a non-zero xLaenge.
		init(file4qcad, aktPos, type, laenge, breite, xLaenge, materialDicke, zinkungsFaktor, laserBreite, null);
	}
	
	
	public void init(File4Qcad file4qcad, QVector aktPos, String type, double laenge, double breite, 
			         double xLaenge, double materialDicke, double zinkungsFaktor, double laserBreite, boolean[] randIsGlatt){
    	this.file4qcad = file4qcad;
    	// Built from the caller's x and y, so the vector handed to the edges is a new object, not
    	// the caller's.
    	this.aktPos = new QVector(aktPos.x,aktPos.y);
    	  this.type = type;
	  this.laenge = laenge;
	  if(type.equalsIgnoreCase(FF) || type.equalsIgnoreCase(FFX)) this.breite = breite;
	  this.xLaenge       = xLaenge;
	  //bei MF wird die Breite um die Zinkenhöhe beider Ränder verkürzt
	  if(type.equalsIgnoreCase(MF)) { 
	    // Example: with breite 100 and a Zinkenhöhe of 3, the stored breite is 94.
	    this.breite = breite-2*RandLinie.calcZinkenHoehe(materialDicke); }
	  if(type.equalsIgnoreCase(MMR)) { 
		// MMR shortens laenge in the same way, by twice the Zinkenhöhe, and keeps breite
		// unchanged.
		this.laenge = laenge-2 * RandLinie.calcZinkenHoehe(materialDicke); 
		this.breite = breite; }
	  if(type.equalsIgnoreCase(MXF)) { this.laenge = laenge; this.xLaenge = xLaenge; this.breite = breite; }
	  this.materialDicke = materialDicke;
	  this.zinkungsFaktor = zinkungsFaktor;
	  this.laserBreite    = laserBreite;
	  
	  //Beim Default ist kein Rand Glatt
	  if(randIsGlatt!=null)
	  for(int i=0; i<4; i++){ this.randIsGlatt[i] = randIsGlatt[i];}
	  else 
	  for(int i=0; i<4; i++){ this.randIsGlatt[i] = false;}
	  
	  
	  // Must come last, because edge setup reads type, the measures, laserBreite and randIsGlatt
	  // as assigned above.
	  setUpRandLinie();
	  
	}
	
	
	
	/**
	 * Eckpunkt und Randlinien werden im Konstruktor festgelegt
	 * 
	 */
	public void setUpRandLinie(){
		// Every branch follows the same order: record a corner, create the edge starting at
		// aktPos, then draw it with draw(false). The edge kinds (F, M, MR, FX, MX) per side depend
		// on type.
		if(type.equalsIgnoreCase(FF)){
			ecke[0]         = new QVector(aktPos);
			randLinie[0]    = new RandLinie(file4qcad, aktPos, "F", 0     ,laenge,materialDicke,zinkungsFaktor,laserBreite, randIsGlatt[0]);
			randLinie[0].draw(false);
			// For FF, each following corner is taken from the previous edge's endPoint. The other
			// branches instead copy aktPos after each edge.
			ecke[1]         = new QVector(randLinie[0].endPoint);
			randLinie[1]    = new RandLinie(file4qcad, aktPos, "F", Math.PI/2 ,breite,materialDicke,zinkungsFaktor,laserBreite, randIsGlatt[1]);
			randLinie[1].draw(false);
			ecke[2]         = new QVector(randLinie[1].endPoint);
			randLinie[2]    = new RandLinie(file4qcad, aktPos, "F", Math.PI   ,laenge,materialDicke,zinkungsFaktor,laserBreite, randIsGlatt[2]);
			randLinie[2].draw(false);
			ecke[3]         = new QVector(randLinie[2].endPoint);
			randLinie[3]    = new RandLinie(file4qcad, aktPos, "F", 3.0/2*Math.PI,breite,materialDicke,zinkungsFaktor,laserBreite, randIsGlatt[3]);
			randLinie[3].draw(false);
		}
		// Only the FX side receives an explicit flag (false), and the other FFX edges get no glatt
		// flag, so randIsGlatt plays no part for FFX. MXF likewise passes none of it.
		if(type.equalsIgnoreCase(FFX)){
			ecke[0]         = new QVector(aktPos);
			randLinie[0]    = new RandLinie(file4qcad, aktPos, "F", 0     ,laenge,materialDicke,zinkungsFaktor,laserBreite);
			randLinie[0].draw(false);
			ecke[1]         = new QVector(aktPos);
			randLinie[1]    = new RandLinie(file4qcad, aktPos, "FX", Math.PI/2 ,breite,xLaenge,materialDicke,zinkungsFaktor,laserBreite, false);
			randLinie[1].draw(false);
			ecke[2]         = new QVector(aktPos);
			randLinie[2]    = new RandLinie(file4qcad, aktPos, "F", Math.PI   ,laenge,materialDicke,zinkungsFaktor,laserBreite);
			randLinie[2].draw(false);
			ecke[3]         = new QVector(aktPos);
			randLinie[3]    = new RandLinie(file4qcad, aktPos, "F", 3.0/2*Math.PI,breite,materialDicke,zinkungsFaktor,laserBreite);
			randLinie[3].draw(false);
		}
		if(type.equalsIgnoreCase(MXF)){
			ecke[0]         = new QVector(aktPos);
			randLinie[0]    = new RandLinie(file4qcad, aktPos, "MX",0     ,laenge,xLaenge,materialDicke,zinkungsFaktor,laserBreite, false);
			randLinie[0].draw(false);
			ecke[1]         = new QVector(aktPos);		
			randLinie[1]    = new RandLinie(file4qcad, aktPos, "F", Math.PI/2  ,breite,xLaenge,materialDicke,zinkungsFaktor,laserBreite, false);
			randLinie[1].draw(false);
			ecke[2]         = new QVector(aktPos);
			randLinie[2]    = new RandLinie(file4qcad, aktPos, "M" ,Math.PI   ,laenge,materialDicke,zinkungsFaktor,laserBreite);
			randLinie[2].draw(false);
			ecke[3]         = new QVector(aktPos);
			randLinie[3]    = new RandLinie(file4qcad, aktPos, "F", 3.0/2*Math.PI,breite,materialDicke,zinkungsFaktor,laserBreite);
			randLinie[3].draw(false);
		}
		if(type.equalsIgnoreCase(MF)){
			ecke[0]         = new QVector(aktPos);
			randLinie[0]    = new RandLinie(file4qcad, aktPos, "M", 0     ,laenge,materialDicke,zinkungsFaktor,laserBreite, randIsGlatt[0]);
			randLinie[0].draw(false);
			ecke[1]         = new QVector(aktPos);
			randLinie[1]    = new RandLinie(file4qcad, aktPos, "F", Math.PI/2  ,breite,materialDicke,zinkungsFaktor,laserBreite, randIsGlatt[1]);
			randLinie[1].draw(false);
			ecke[2]         = new QVector(aktPos);
			randLinie[2]    = new RandLinie(file4qcad, aktPos, "M", Math.PI   ,laenge,materialDicke,zinkungsFaktor,laserBreite,randIsGlatt[2]);
			randLinie[2].draw(false);
			ecke[3]         = new QVector(aktPos);
			randLinie[3]    = new RandLinie(file4qcad, aktPos, "F", 3.0/2*Math.PI,breite,materialDicke,zinkungsFaktor,laserBreite,randIsGlatt[3]);
			randLinie[3].draw(false);
		}
		if(type.equalsIgnoreCase(MMR)){
			ecke[0]         = new QVector(aktPos);
			randLinie[0]    = new RandLinie(file4qcad, aktPos, "M" , 0     ,laenge,materialDicke,zinkungsFaktor,laserBreite, randIsGlatt[0]);
			randLinie[0].draw(false);
			ecke[1]         = new QVector(aktPos);
			randLinie[1]    = new RandLinie(file4qcad, aktPos, "MR", Math.PI/2  ,breite,materialDicke,zinkungsFaktor,laserBreite, randIsGlatt[1]);
			randLinie[1].draw(false);
			ecke[2]         = new QVector(aktPos);
			randLinie[2]    = new RandLinie(file4qcad, aktPos, "M" , Math.PI   ,laenge,materialDicke,zinkungsFaktor,laserBreite, randIsGlatt[2]);
			randLinie[2].draw(false);
			ecke[3]         = new QVector(aktPos);
			randLinie[3]    = new RandLinie(file4qcad, aktPos, "MR", 3.0/2*Math.PI,breite,materialDicke,zinkungsFaktor,laserBreite, randIsGlatt[3]);
			randLinie[3].draw(false);
		}
		
		// Midpoint of the x span from ecke[0] to ecke[1] and the y span from ecke[0] to ecke[3].
		// For ecke[0]=(0,0), ecke[1]=(100,0) and ecke[3]=(0,60), the result is (50,30).
		center = new QVector((ecke[0].x + ecke[1].x)/2, (ecke[0].y + ecke[3].y)/2);
	}

	/**
	 * Calls the no-argument RandLinie.draw on the four edges, each of which setUpRandLinie already
	 * drew with draw(false).
	 */
	public void draw(){
		for(int randLinIdx=0; randLinIdx<4; randLinIdx++)
			randLinie[randLinIdx].draw();
	}

	/**
	 * Zeichnet einen Kreis im Center der Platte
	 */
	public void drawCenter(double radius){
		Circle centerCircle = new Circle(file4qcad,center,radius);
		centerCircle.draw();
	}

	/**
	 * Zeichnet anzahlZigZags Löcher abwechselnd oben und unten
	 * auf der Innenfläche der Platte
	 */
	public void drawZigZagHoles(double radius,int anzahlZigZags){
		// LL is the inner lower-left corner, inset by materialDicke in both x and y. Hole
		// positions are computed from the stored laenge and breite.
		QVector LL = new QVector(ecke[0].x + materialDicke, ecke[0].y + materialDicke);
		double innenLaenge = laenge - 2*materialDicke;
		double innenBreite = breite - 2*materialDicke;
		for(int lochIdx=0; lochIdx<anzahlZigZags; lochIdx++){
			// Holes sit at the centres of equal slots. With laenge 100, materialDicke 5 and 3
			// holes, innenLaenge is 90, and the holes fall at lx 15, 45 and 75. With 0 holes the
			// loop does not run.
			double lx = innenLaenge/anzahlZigZags*lochIdx + innenLaenge/(2*anzahlZigZags);
			double ly;
			// Even-indexed holes go at three quarters of the inner height and odd ones at one
			// quarter, which gives the zigzag.
			if(lochIdx%2==0) ly = 3.0*innenBreite/4.0;
			else             ly =     innenBreite/4.0;
			Circle zigZagHole = new Circle(file4qcad,new QVector(LL.x + lx, LL.y + ly), radius);
			zigZagHole.draw();
		}
	}

	/**
	 * Zeichnet ein Jamaica-Rechteck innerhalb der Platte
	 * @param vomRandWeg
	 */
	public void drawJamaica(double vomRandWeg,double jamBreite){
		// MF boards get a vertical inset of one vomRandWeg, while all other types get two.
		double randKorrektur=0;
		//MF Platte
		if(type.equalsIgnoreCase(MF)) randKorrektur = 1;
		else         randKorrektur = 2;
		// Example: vomRandWeg 5 and corner spans of 100 by 60. A non-MF board gets a rectangle
		// offset (10,10) from ecke[0] with size 80 by 40. An MF board gets offset (10,5) and size
		// 80 by 50.
		QVector untenLinks = new QVector(ecke[0].x + 2*vomRandWeg, ecke[0].y + randKorrektur*vomRandWeg);
		// These local laenge and breite hide the fields and are derived from the corner spans in
		// ecke.
		double laenge = (ecke[1].x - ecke[0].x) - 4*vomRandWeg;
		double breite = (ecke[3].y - ecke[0].y) - 2*randKorrektur*vomRandWeg;
		Rectangle rectangle = new Rectangle(file4qcad, untenLinks, laenge, breite);
		rectangle.drawJamaica(jamBreite);
	}
	
	/**
	 * Uses a uniform inset of vomRandWeg on every side and a plain draw, so a 100 by 60 span with
	 * inset 5 gives a 90 by 50 rectangle.
	 */
	public void drawRectangle(double vomRandWeg){
		QVector untenLinks = new QVector(ecke[0].x + vomRandWeg, ecke[0].y+vomRandWeg);
		double laenge = (ecke[1].x - ecke[0].x) - 2*vomRandWeg;
		double breite = (ecke[3].y - ecke[0].y) - 2*vomRandWeg;
		Rectangle rectangle = new Rectangle(file4qcad, untenLinks, laenge, breite);
		rectangle.draw();
	}
    
}

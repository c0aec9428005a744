package mybox.engine;

import java.util.ArrayList;

/**
 * <code>Pfadstueck</code> class.
 *
 */
/**enthält alles das man bei einem Pfadstück braucht
 * Orientierung (O, N, W, S): Blickrichtung(klar)
 * wiederholung: Anzahl der Wiederholung dieses Pfadstücks
 */
public class Pfadstueck {

	public final static String O = "O";
	public final static String N = "N";
	public final static String W = "W";
	public final static String S = "S";
	public final static String L1 ="1";
	public final static String L2 ="2";
	public final static String L3 ="3";
	public final static String L4 ="4";

	public String orientierung;  
	public int wiederholung;

	/**
	 * Pfad einer Stufenpyramide
	 */
	public static String[][] PYRAMIDE={{O,L3},{N,L1},{W,L1},{N,L1},{W,L1}, 
									   {S,L1},{W,L1},{S,L1}};

	public Pfadstueck(String orientierung, int wiederholung){
		this.orientierung = orientierung;
		this.wiederholung = wiederholung;
	}
	
	/**
	 * Case is ignored. Any other string gives 0, the same as O, with N at π/2, W at π and S at
	 * 3π/2.
	 */
	public static double angle(String orientierung){
		double angle = 0.0;
		if(orientierung.equalsIgnoreCase(O)){   angle=0.0;}
		if(orientierung.equalsIgnoreCase(N)){   angle = Math.PI/2;}
		if(orientierung.equalsIgnoreCase(W)){   angle = Math.PI;}
		if(orientierung.equalsIgnoreCase(S)){   angle = 3.0/2 * Math.PI;}
		return angle;
	}

	/**
	 * 
	 * @param pfadArrStr Pfad im StringArray beschreibung
	 * @return Pfad als Liste mit Pfadststücken
	 */
	public static ArrayList<Pfadstueck> calcPfad(String[] pfadArrStr){
		ArrayList<Pfadstueck> pfadList = new ArrayList<Pfadstueck> ();
		//Pfad vervollständigen indem alle Pfadstücke mit der orientierung
		//aus dem Ursprungs Pfad genutzt werden
		int pfadTeilLaenge = 1;
		// A number sets the repeat count for the next direction and is then reset to 1, so
		// {"3","O","N"} gives (O,3),(N,1). Of two numbers in a row the last wins, and a trailing
		// number is dropped.
		for(int pfadIdx=0; pfadIdx<pfadArrStr.length; pfadIdx++){
			if(isInteger(pfadArrStr[pfadIdx])){ pfadTeilLaenge = Integer.parseInt(pfadArrStr[pfadIdx]);}
			else {
					// Any string that is not a number is stored as the orientation without a
					// check.
					pfadList.add(new Pfadstueck(pfadArrStr[pfadIdx],pfadTeilLaenge));pfadTeilLaenge = 1;}
		}
		
		return pfadList;
	}
	
	/**
	 * 
	 * @param pfadArrStr 2dim Pfadbeschreibung
	 * @return Pfad als Pfadstueckliste
	 */
	public static ArrayList<Pfadstueck> calcPfad(String[][] pfadArrStr){
		ArrayList<Pfadstueck> pfadList = new ArrayList<Pfadstueck> ();
		for(int pfadIdx=0; pfadIdx<pfadArrStr.length; pfadIdx++){
			String orientierung = pfadArrStr[pfadIdx][0];
			// Each row needs a direction at index 0 and an integer at index 1; otherwise the index
			// access or parseInt throws.
			int laenge = Integer.parseInt(pfadArrStr[pfadIdx][1]);
			pfadList.add( new Pfadstueck(orientierung,laenge));			
		}
		return pfadList;
	}
	
	/**
	 * 
	 * @param pfadList
	 * @param posFrom_p (Position von posFrom in der Pfadliste)
	 * @param posTo_p   (Position von posTo in der Pfadliste)
	 * @return ist posFrom posTo mit posFrom und posTo in der Pfadliste an aufeinanderfolgenen Position 
	 * @throws Exception 
	 */
	public static boolean isAussenEcke(ArrayList<Pfadstueck> pfadList, int posFrom_p, int posTo_p) throws Exception{
		//wegen Zyklen nötig
		boolean isAussen=false;
		// This maps -1 to the last index, so the corner from the last piece back to the first can
		// be asked for. Indices below -size stay negative, and an empty list divides by zero.
		int posFrom = (posFrom_p+pfadList.size())%pfadList.size();
		int posTo = (posTo_p+pfadList.size())%pfadList.size();
		// Only neighbours are accepted: posTo directly after posFrom, or the wrap from the last
		// piece to the first.
		if( (posTo-posFrom!=1) && !(posFrom==(pfadList.size()-1) && posTo==0) )
			throw new Exception("wrong Aussenecke Parameter");
		
		//Aussenecke von nordWest links um herum
		if(pfadList.get(posFrom).orientierung.equalsIgnoreCase(N) && pfadList.get(posTo).orientierung.equalsIgnoreCase(O)){ isAussen=false;}
		// The result is true exactly for left turns (N to W, O to N, S to O, W to S). Right turns,
		// straight runs and reversals give false.
		if(pfadList.get(posFrom).orientierung.equalsIgnoreCase(N) && pfadList.get(posTo).orientierung.equalsIgnoreCase(W)){ isAussen = true;}
		if(pfadList.get(posFrom).orientierung.equalsIgnoreCase(O) && pfadList.get(posTo).orientierung.equalsIgnoreCase(N)){ isAussen = true;}
		if(pfadList.get(posFrom).orientierung.equalsIgnoreCase(O) && pfadList.get(posTo).orientierung.equalsIgnoreCase(S)){ isAussen = false;}
		if(pfadList.get(posFrom).orientierung.equalsIgnoreCase(S) && pfadList.get(posTo).orientierung.equalsIgnoreCase(O)){ isAussen = true;}
		if(pfadList.get(posFrom).orientierung.equalsIgnoreCase(S) && pfadList.get(posTo).orientierung.equalsIgnoreCase(W)){ isAussen = false;}
		if(pfadList.get(posFrom).orientierung.equalsIgnoreCase(W) && pfadList.get(posTo).orientierung.equalsIgnoreCase(N)){ isAussen = false;}
		if(pfadList.get(posFrom).orientierung.equalsIgnoreCase(W) && pfadList.get(posTo).orientierung.equalsIgnoreCase(S)){ isAussen = true;}
		
		return isAussen;
	}
	
	public boolean isWaagrecht(){
		return (orientierung.equalsIgnoreCase(W) || orientierung.equalsIgnoreCase(O));
	}

	/**
	 * Testet ob es sich bei einem String um eine Integer Zahl handelt
	 */

	public static boolean isInteger(String testVal){
		boolean isInt=false;
		// A null or non-numeric string makes parseInt throw, which gives false.
		try{Integer.parseInt(testVal); isInt=true;}
		catch(Exception ex){isInt=false;}
		return isInt;
	}


}

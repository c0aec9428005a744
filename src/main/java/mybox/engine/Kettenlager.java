/*
 * Builds the circles for a sprocket-like chain wheel whose circumference matches a chain of
 * anzahlZaehne links, plus a covering circle placed beside it. The constructor only computes and
 * creates every Circle and writes nothing. draw emits the tooth circles, the main circle and the
 * covering circle. drawAchsenLoch is a separate call that emits the two axle holes, one at each
 * centre.
 */
package mybox.engine;

public class Kettenlager implements Figur {
	File4Qcad file4qcad;
	/**
	 * Stored as passed in, and used as the origin for the tooth positions and the covering
	 * circle's offset.
	 */
	QVector center;
	public  double hauptRadius;   /*Radius für Zahnkettenform*/
	public double ueberDeckungsRadius; /*radius für überdeckungsKreis*/
	public double umfang;         /*Umfang für die Kette*/
	public double sectorPhi;
	public double gliedRadius;
	public double gliedAbstand;
	public int anzahlZaehne;
	public Circle hauptKreis; /*Kreis für die Kettenform*/
	public Circle achsenLoch;  
	public Circle ueberDeckungsKreis;
	public Circle achsenLochUDK;
	public QVector ueberDKVerschiebung; /*Verschiebung für den ÜberDeckungskreis*/
	double achsenLochRadius = 4.0;
	public Circle[] zahnKreis; /*kreis für gliedzacken*/

	public Kettenlager(File4Qcad file4qcad, QVector center, double gliedRadius, double gliedAbstand, int anzahlZaehne){
		this.file4qcad = file4qcad;
		this.center=center;
		this.gliedRadius = gliedRadius;
		this.gliedAbstand = gliedAbstand;
		this.anzahlZaehne = anzahlZaehne;
		// Each link takes its diameter plus one gap. For example, 12 teeth with gliedRadius 2 and
		// gliedAbstand 1 give umfang 60, hauptRadius 60/2π ≈ 9.55 and sectorPhi 30°.
		umfang = anzahlZaehne * (2*gliedRadius + gliedAbstand);

		hauptRadius = umfang / (2*Math.PI);
		ueberDeckungsRadius = hauptRadius + gliedRadius; 
		sectorPhi = 2*Math.PI / anzahlZaehne;
		
		hauptKreis = new Circle(file4qcad, center, hauptRadius);
		achsenLoch = new Circle(file4qcad, center, achsenLochRadius);
		// The covering circle's centre lies 2·ueberDeckungsRadius + gliedRadius to the right. Its
		// left edge therefore sits at hauptRadius + 2·gliedRadius from center, one gliedRadius
		// beyond the outer reach of the tooth circles.
		ueberDKVerschiebung = new QVector(2*ueberDeckungsRadius + gliedRadius , 0.0);
		ueberDeckungsKreis = new Circle(file4qcad, center.vecAdd(ueberDKVerschiebung) , ueberDeckungsRadius);
		achsenLochUDK = new Circle(file4qcad, center.vecAdd(ueberDKVerschiebung), achsenLochRadius);
		zahnKreis = new Circle[anzahlZaehne];

		for(int zackIdx = 0; zackIdx < anzahlZaehne; zackIdx++){
			// Tooth k sits on hauptKreis at angle k·sectorPhi, counter-clockwise from the +x axis.
			double aktPhi = zackIdx * sectorPhi;
			QVector zahnCenter = new QVector(center.x + hauptRadius * Math.cos(aktPhi), 
					center.y + hauptRadius * Math.sin(aktPhi));
			zahnKreis[zackIdx] = new Circle(file4qcad, zahnCenter , gliedRadius);
		}

	}
	
	public void draw(){
		for(int zackIdx = 0; zackIdx < anzahlZaehne; zackIdx++){
			zahnKreis[zackIdx].draw();
		}
		hauptKreis.draw();
		ueberDeckungsKreis.draw();
	}
	
	public void drawAchsenLoch(){
		achsenLoch.draw();
		achsenLochUDK.draw();
	}

}

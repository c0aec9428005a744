/*
 * Models one tooth as four connected lines whose tilt alpha is found by iteration, then writes
 * each line and its mdraw copy through File4Qcad. The constructor stores the sizes, places offset
 * at (fussabstand, -absenkung) and runs init, so an object is ready to draw once built.
 */
package mybox.engine.fresnel;

import mybox.engine.Figur;
import mybox.engine.File4Qcad;
import mybox.engine.Line;
import mybox.engine.QVector;

public class Zinken implements Figur {
  File4Qcad file4qcad = null;
  double alpha ;
  double dicke ;
  double breite ;
  double sichtbareBreite ;
  QVector offset ;
  double brennweite ;
  double fussabstand;

  Line spiegelAuflage;
  Line spiegelFlaeche;
  Line gegenLager;
  double verdeckungsLaenge;
  Line verdeckung;

  /**
   * Zinken
   * @param file4qcad
   * @param dicke
   * @param breite
   * @param verdeckung
   * @param fussabstand
   * @param absenkung
   * @param brennweite
   */
  public Zinken ( File4Qcad file4qcad,
      double dicke,
      double breite,
      double verdeckung,
      double fussabstand,
      double absenkung,
      double brennweite) {
    this.file4qcad = file4qcad;
    this.dicke = dicke;
    this.breite = breite; 
    // The double parameter verdeckung is kept as verdeckungsLaenge; the field verdeckung is the
    // Line built in init.
    this.verdeckungsLaenge = verdeckung;
    this.sichtbareBreite = breite - verdeckung; 
    this.fussabstand = fussabstand;
    this.offset = new QVector (fussabstand,-absenkung);
    this.brennweite = brennweite;
    // init reads fussabstand, sichtbareBreite and brennweite, so every assignment above must
    // precede it.
    init();
  }
  
  // Winkel iterativ bestimmen, bis er sich kaum noch ändert
  public double calcAlpha(QVector offset) {
    // alphaBack starts unequal to alpha so the loop runs at least once. Each pass takes half the
    // angle, from the y-axis, of the line from the midpoint of spiegelFlaeche to (0, brennweite),
    // which reflects a ray travelling along y onto that point. The midpoint moves with alpha, so
    // this repeats. With sichtbareBreite 0, fussabstand 1000, absenkung 0 and brennweite 1000,
    // atan2(1000,1000)/2 ≈ 0.3927.
    double alphaBack = 0.1;
    double alpha = 0;
    while (Math.abs(alphaBack-alpha) > 0.00000001) {
      alphaBack=alpha;
      alpha= Math.atan2(fussabstand+ sichtbareBreite*Math.cos(alpha)/2,
          brennweite-offset.y - sichtbareBreite*Math.sin(alpha)/2)/2;
    }
    return alpha;
  }

  public void init() {
    this.alpha = calcAlpha(offset);
    this.verdeckung = new Line(file4qcad, offset, 
        new QVector (offset.x - this.verdeckungsLaenge*Math.cos(alpha),
            offset.y - this.verdeckungsLaenge*Math.sin(alpha)));
    
    spiegelFlaeche = new Line(file4qcad, offset, 
        new QVector (offset.x + this.sichtbareBreite*Math.cos(alpha),
            offset.y + this.sichtbareBreite*Math.sin(alpha)));
    
    // Starts at verdeckung.end and runs dicke across the surface in direction (sin α, −cos α), so
    // verdeckung must exist first. spiegelAuflage, of length breite, then starts at its end.
    gegenLager = new Line(file4qcad, verdeckung.end, 
        new QVector (verdeckung.end.x + this.dicke*Math.sin(alpha),
            verdeckung.end.y - this.dicke*Math.cos(alpha)));
    
    spiegelAuflage = new Line (file4qcad, gegenLager.end,
        new QVector (
            gegenLager.end.x + this.breite*Math.cos(alpha),
            gegenLager.end.y + this.breite*Math.sin(alpha)));
}

public void draw() {
	verdeckung.draw();
	mdraw(verdeckung);
	spiegelFlaeche.draw();
	mdraw(spiegelFlaeche);
	spiegelAuflage.draw();
	mdraw(spiegelAuflage);
	gegenLager.draw();
	mdraw(gegenLager);
}

public void mdraw(Line line) {
	Line.xMirror(file4qcad, 0, line).draw();
}
}

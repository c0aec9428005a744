/*
 * Builds one tooth entirely in its constructor. alpha comes from where offset lies relative to
 * (-abschattungsBreite/2, brennweite). From it, the lines along or across that tilt are built,
 * then absatz down to the x-axis, whose end ReflektorProfile uses as the next offset. draw writes
 * every line except spiegelFlaeche, which only feeds calcGamma.
 */
package mybox.engine.fresnel;

import mybox.engine.Figur;
import mybox.engine.File4Qcad;
import mybox.engine.Line;
import mybox.engine.QVector;

public class ZinkenTp2 implements Figur {
  File4Qcad file4qcad = null;
  double alpha ;
  double gamma ;
  double dicke ;
  double breite ;
  double sichtbareBreite ;
  QVector offset ;
  double brennweite ;
  double offBrennweite;
  double fussabstand;

  Line spiegelAuflage;
  Line spiegelFlaeche;
  Line gegenLager;
  double verdeckungsLaenge;
  double schattenStueckLaenge;
  Line schattenStueck;
  Line absatz;
  Line verdeckung;

  /**
   * Zinken
   * @param file4qcad
   * @param dicke
   * @param verdeckungsL
   * @param abschattungsBreite
   * @param brennweite
   * @param offset
   */
  public ZinkenTp2 (File4Qcad file4qcad,
      double dicke,
      double verdeckungsL,
      double abschattungsBreite,
      double brennweite,
      QVector offset
      ) {
    this.file4qcad = file4qcad;
    this.dicke = dicke;
    this.verdeckungsLaenge = verdeckungsL;
    this.brennweite = brennweite;
    this.offset = offset;
    alpha = calcAlpha(abschattungsBreite, this.brennweite, this.offset);
    double offsetxMaSB2 = this.offset.x-abschattungsBreite/2;
    // π/2 − 2·alpha equals rho, so this is the height at x = abschattungsBreite/2 of the line from
    // offset at angle rho. With 100, 1000 and offset (950,0): 900·tan(π/4) = 900, offBrennweite
    // 100, sichtbareBreite ≈ 76.5.
    double offBrennweiteKompl = Math.tan(Math.PI/2-2*alpha) * (offsetxMaSB2);
     offBrennweite = this.brennweite - offBrennweiteKompl;
    sichtbareBreite = calcSichtbareBreite (offBrennweite, alpha);
    breite = sichtbareBreite+verdeckungsLaenge;

    spiegelFlaeche = new Line(file4qcad, offset, 
        new QVector (offset.x + sichtbareBreite*Math.cos(alpha),
            offset.y + sichtbareBreite*Math.sin(alpha)));

    verdeckung = new Line(file4qcad, this.offset, 
        new QVector (this.offset.x - verdeckungsLaenge*Math.cos(alpha),
            this.offset.y - verdeckungsLaenge*Math.sin(alpha)));

    gegenLager = new Line(file4qcad, verdeckung.end, 
        new QVector (verdeckung.end.x + this.dicke*Math.sin(alpha),
            verdeckung.end.y - this.dicke*Math.cos(alpha)));

    spiegelAuflage = new Line (file4qcad, gegenLager.end,
        new QVector (
            gegenLager.end.x + breite*Math.cos(alpha),
            gegenLager.end.y + breite*Math.sin(alpha)));

    gamma = calcGamma(this.brennweite, abschattungsBreite, spiegelFlaeche);
    double gammaS = Math.PI/2 - gamma;
    // gammaS is the angle from the y-axis of the line from spiegelFlaeche.end to
    // (-abschattungsBreite/2, brennweite).
    schattenStueckLaenge = this.dicke * Math.tan(gammaS-alpha);
    
    schattenStueck = new Line(file4qcad, spiegelAuflage.end, 
        new QVector (spiegelAuflage.end.x 
            + schattenStueckLaenge*Math.cos(alpha)  ,
            spiegelAuflage.end.y 
            + schattenStueckLaenge*Math.sin(alpha)));

    // Startpunkt des nächsten Zinkens auf der X-Achse
    QVector nextOffset = new QVector (schattenStueck.end.x + schattenStueck.end.y*Math.tan(gammaS),
      0);

    // absatz runs from schattenStueck.end, parallel to that gammaS line, down to where it meets y
    // = 0.
    absatz = new Line (file4qcad, 
        schattenStueck.end,
        nextOffset);



  }

  /**
   * rho is the elevation of (-abschattungsbreite/2, brennweite) seen from offset, and alpha is
   * half its angle to the vertical. Offset (950,0) with 100 and 1000 gives rho = π/4 and alpha =
   * π/8 ≈ 0.3927.
   */
  public static double calcAlpha(double abschattungsbreite, double brennweite, QVector offset) {
    QVector aL = new QVector(-abschattungsbreite/2, brennweite);
    double rho = calcRho (aL, offset);
    return (Math.PI/2-rho)/2 ;
  }

  /**
   * @param brennweite
   * @param abschattungsBreite
   * @param spiegelFlaeche
   * @return Winkel im Bereich 0 bis 2*PI
   */
  public static double calcGamma(double brennweite, double abschattungsBreite,
      Line spiegelFlaeche) {
    return AngleHelper.absoluteRad(
        Math.atan2(
            (brennweite-spiegelFlaeche.end.y), abschattungsBreite/2+spiegelFlaeche.end.x));
  }

  public static double calcRho(QVector aL, QVector offset) {
    return AngleHelper.absoluteRad(Math.atan2((aL.y-offset.y),(offset.x-aL.x)));
  }

  public static double calcSichtbareBreite(double brennweite, double alpha) {
    // Equals 2·sin(alpha)·brennweite, since sin 2α = 2·sin α·cos α.
    return Math.sin(2*alpha)*brennweite/Math.cos(alpha);    
  }



  public void draw() {
    verdeckung.draw();
    gegenLager.draw();
    spiegelAuflage.draw();
    schattenStueck.draw();
    absatz.draw();
  }

}

/*
 * Builds a profile from Line and ZinkenTp2 pieces and writes it through File4Qcad. The constructor
 * only stores values. init creates lines at x = 0, y = brennweite and y = 0, plus a chain of
 * anzahlZinken ZinkenTp2 along the x-axis. draw, which needs init first, writes these lines and
 * teeth, adding mdraw copies of abschattungsLine and absenkungsLinie.
 */
package mybox.engine.fresnel;

import java.util.ArrayList;

import mybox.engine.Figur;
import mybox.engine.File4Qcad;
import mybox.engine.Line;
import mybox.engine.QVector;

public class ReflektorProfile implements Figur {
  public File4Qcad file4qcad = null;
  public double brennweite = 1000;
  public double verdeckung = 2;
  public double spiegelDicke = 4;
  public double spiegelBreite = 50;
  public double sicherheitsAuflage = 0;
  public double initialAbsenkung = 0;
  public double abschattungsBreite = 0;
  public double zusatzInitOffset = 0;
  public int anzahlZinken = 0;

  Line abschattungsLine = null;
  Line solarFlaeche = null;
  Line absenkungsLinie = null;
  ZinkenTp2 firstZinken = null;
  ZinkenTp2 secondZinken = null;
  ArrayList<ZinkenTp2> zinkenList = new ArrayList<ZinkenTp2>();
  Line brennErhoehung = null;

  public ReflektorProfile(File4Qcad file4qcad,
      double brennweite, double verdeckung, double spiegelDicke,
      double spiegelBreite, double sicherheitsAuflage,
      double abschattungsBreite,
      double zusatzInitOffset,
      double initialAbsenkung,
      int anzahlZinken) {
    this.file4qcad = file4qcad;
    this.brennweite = brennweite;
    this.verdeckung = verdeckung;
    this.spiegelDicke = spiegelDicke;
    this.spiegelBreite = spiegelBreite;
    this.sicherheitsAuflage = sicherheitsAuflage;
    this.abschattungsBreite = abschattungsBreite;
    this.zusatzInitOffset = zusatzInitOffset ;
    this.initialAbsenkung = initialAbsenkung;
    this.anzahlZinken = anzahlZinken;
  }

  /**
   * Must run before draw, since draw dereferences the lines built here. A second call appends
   * another chain because zinkenList is never cleared.
   */
  public void init() {
    brennErhoehung = new Line(file4qcad, new QVector(0,0), 
        new QVector(0, brennweite));

    // With brennweite 1000 and abschattungsBreite 100 this runs from (-50,1000) to (50,1000),
    // centred on the top of brennErhoehung.
    solarFlaeche = new Line(file4qcad, new QVector(-abschattungsBreite/2, brennweite), 
        new QVector(abschattungsBreite/2, brennweite) );

    abschattungsLine = new Line(file4qcad, 
        new QVector(0,0), 
        new QVector(abschattungsBreite/2   +zusatzInitOffset, 0));

    absenkungsLinie = new Line(file4qcad, 
        new QVector(abschattungsBreite/2, 0), 
        new QVector(abschattungsBreite/2, -initialAbsenkung));

    firstZinken = new ZinkenTp2 (file4qcad, 
        spiegelDicke, verdeckung, abschattungsBreite, brennweite,
        new QVector(abschattungsBreite/2   +zusatzInitOffset, 0)
    );

    // With anzahlZinken 0 the list stays empty and draw writes only the lines and their two
    // mirrored copies.
    for (int zinkIdx=0; zinkIdx<anzahlZinken; zinkIdx++ ) {
      if (zinkIdx == 0) {
        zinkenList.add(new ZinkenTp2 (file4qcad, 
            spiegelDicke, verdeckung, abschattungsBreite, brennweite,
            new QVector(abschattungsBreite/2 +zusatzInitOffset,0))) ;
      } else {
        // jeder weitere Zinken beginnt am Ende des Absatzes des vorherigen
        ZinkenTp2 lastZinken = zinkenList.get(zinkenList.size()-1);

        // absatz.end always has y = 0, so every tooth starts on the x-axis like the first.
        zinkenList.add(new ZinkenTp2 (file4qcad, 
            spiegelDicke, verdeckung, abschattungsBreite, brennweite,
            lastZinken.absatz.end)) ;
      }
    }
  }


  public void draw() {
    brennErhoehung.draw();
    solarFlaeche.draw();
    abschattungsLine.draw();
    absenkungsLinie.draw();
    // abschattungsLine and absenkungsLinie are written both as built and through mdraw; the other
    // lines and the teeth only once.
    mdraw (abschattungsLine);
    mdraw (absenkungsLinie);
    for (ZinkenTp2 zinken : zinkenList) zinken.draw();
  }

  public void mdraw(Line line) {
    Line.xMirror(file4qcad, 0, line).draw();
  }

}

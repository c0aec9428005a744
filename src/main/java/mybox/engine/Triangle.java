/*
 * Writes a triangle's three edges through File4Qcad as soon as it is built. The constructor turns
 * the corners into edge vectors and calls draw, which prints two edges from ecke1 and one from
 * ecke2.
 */
package mybox.engine;

/**
 * Dreieck aus drei Ecken, wird beim Erzeugen gezeichnet
 */
public class Triangle implements Figur {
  File4Qcad file4qcad = null;
  QVector ecke1 = null;
  QVector ecke2 = null;
  QVector ecke3 = null;
  QVector ecke1_ecke2 = null;
  QVector ecke1_ecke3 = null;
  QVector ecke2_ecke3 = null;

  /**
   * constructor
   * @param file4qcad
   * @param ecke1
   * @param ecke2
   * @param ecke3
   */
  public Triangle(File4Qcad file4qcad, QVector ecke1, QVector ecke2, QVector ecke3) {
    this.file4qcad = file4qcad;
    this.ecke1 = ecke1;
    this.ecke2 = ecke2;
    this.ecke3 = ecke3;
    // Each edge vector is end minus start: ecke1 (0,0) and ecke2 (4,3) give (4,3), so every corner
    // must be non-null.
    ecke1_ecke2 = new QVector(ecke2.x - ecke1.x, ecke2.y - ecke1.y);
    ecke1_ecke3 = new QVector(ecke3.x - ecke1.x, ecke3.y - ecke1.y);
    ecke2_ecke3 = new QVector(ecke3.x - ecke2.x, ecke3.y - ecke2.y);
    // Every construction writes output once; each further draw() call writes the edges again.
    draw();
  }

  public void draw() {
    file4qcad.println(ecke1_ecke2.printLineAktPosNeutral(ecke1));
    file4qcad.println(ecke1_ecke3.printLineAktPosNeutral(ecke1));
    file4qcad.println(ecke2_ecke3.printLineAktPosNeutral(ecke2));
  }

}

/*
 * Builds a rectangular plate for laser cutting from four jointed edge lines, plus optional inner
 * joint lines, and writes them out through RandLinieOO when drawn. The constructor derives the
 * four corners from the start position and size, shortens the dimension crossed by each male edge,
 * then creates one edge line per side going counterclockwise. addLinie can be called afterwards to
 * collect inner lines, which draw emits after the edges. drawEcken and addEckSchrauben write
 * circles at once instead of storing them.
 */
package mybox.engine;

import java.util.ArrayList;

public class PlatteOO implements Figur {

    // 0-3 counter clock wise, starting at aktPos
    public QVector[] ecke = new QVector[4];
    public QVector aktPos;
    File4Qcad file4qcad;
    public double laserBreite;
    public double materialDicke;
    public double zinkungsFaktor;
    /**
     * Keeps the size as passed in: the male shortening in the constructor changes only the local
     * parameters, so addLinie works with these unshortened values.
     */
    public double laenge;
    public double breite;
    /**
     * Edge i starts at corner i, pushed outward when male, and runs at i times 90 degrees.
     */
    public RandLinieOO[] randlinie = new RandLinieOO[4];
    public ArrayList<RandLinieOO> innerLinie = new ArrayList<RandLinieOO>();
    public String[] type = new String[4]; // count-clock wise, first one is horizontal
    public QVector center;

    /**
     * 
     * @param type
     *            mit M (MALE) gekennzeichnete Seiten verkuerzen die Vorgaben
     *            (Laenge/Breite) um die Hoehe der Verzinkungen
     */
    public PlatteOO(File4Qcad file4qcad, QVector aktPos, String[] type,
            double laenge, double breite, double materialDicke,
            double zinkungsFaktor, double laserBreite) {
        super();
        this.file4qcad = file4qcad;

        this.aktPos = new QVector(aktPos);
        this.laserBreite = laserBreite;
        this.materialDicke = materialDicke;
        this.zinkungsFaktor = zinkungsFaktor;

        this.laenge = laenge;
        this.breite = breite;

        // compute al male lines to be shorter by zinken part
        double maleReduzierung = RandLinie.calcZinkenHoehe(materialDicke);
        // Each male side (a case-sensitive "M" anywhere in its code, so "MR" too) shortens the
        // perpendicular dimension by one tooth height h: sides 0 and 2 reduce breite, sides 1 and
        // 3 reduce laenge. With laenge 100, type[1] "M" and type[3] "MR", laenge becomes 100 - 2h.
        // type needs exactly four entries: fewer fails here, more fails when copying into
        // this.type.
        if (type[0].indexOf("M") > -1) {
            breite = breite - maleReduzierung;
        }
        if (type[1].indexOf("M") > -1) {
            laenge = laenge - maleReduzierung;
        }
        if (type[2].indexOf("M") > -1) {
            breite = breite - maleReduzierung;
        }
        if (type[3].indexOf("M") > -1) {
            laenge = laenge - maleReduzierung;
        }

        ecke[0] = new QVector(aktPos);
        ecke[1] = new QVector(ecke[0].x + laenge, ecke[0].y);
        ecke[2] = new QVector(ecke[0].x + laenge, ecke[0].y + breite);
        ecke[3] = new QVector(ecke[0].x, ecke[0].y + breite);

        // Centre of the shortened rectangle, not of the passed-in size.
        center = new QVector((ecke[0].x + ecke[1].x) / 2.0,
                (ecke[0].y + ecke[3].y) / 2.0);

        // build RandLinien
        double phi = 0.0;
        for (int randIdx = 0; randIdx < type.length; randIdx++) {
            this.type[randIdx] = type[randIdx];

            double rLaenge = 0.0;
            if ((randIdx % 2) == 0) {
                rLaenge = laenge;
            } else {
                rLaenge = breite;
            }

            boolean isFemale = false;
            // These flags compare the whole code ignoring case, so "f" counts as female while "FM"
            // is neither female nor smooth.
            if (type[randIdx].equalsIgnoreCase("F")) {
                isFemale = true;
            } else {
                isFemale = false;
            }
            boolean isGlatt;
            if (type[randIdx].equalsIgnoreCase("G")) {
                isGlatt = true;
            } else {
                isGlatt = false;
            }
            boolean isRand = true;
            boolean hasRandVerkuerzt;
            if (type[randIdx].equalsIgnoreCase("MR")) {
                hasRandVerkuerzt = true;
            } else {
                hasRandVerkuerzt = false;
            }

            // start of RandLinie needs to be moved according to right or left
            // "male" shift
            QVector startPunkt = new QVector(ecke[randIdx]);
            // rphi(h, phi - 90 degrees) points right of the travel direction, which is outward on
            // a counterclockwise outline; for side 0 (phi 0) the start moves from ecke[0] by (0,
            // -h).
            if (type[randIdx].indexOf("M") > -1) {
                startPunkt = startPunkt.vecAdd(QVector.rphi(RandLinie
                        .calcZinkenHoehe(materialDicke), phi - Math.PI / 2.0));
            }
            randlinie[randIdx] = new RandLinieOO(file4qcad, startPunkt, phi,
                    rLaenge, materialDicke, zinkungsFaktor, laserBreite,
                    isGlatt, isRand, isFemale, hasRandVerkuerzt);
            phi = phi + Math.PI / 2.0;
        }

    }

    /**
     * 
     * @param maleBackset
     *            shift start point of this male line by materialDicke
     */
    public void addLinie(boolean isFemale, boolean isHorizontal,
            double orthoDistance, boolean maleBackset) {

        boolean isGlatt = false;
        boolean isRand = false;
        boolean hasRandVerkuerzt = false;

        double phi = 0.0;
        // Horizontal inner lines start orthoDistance above ecke[0] and run east over the
        // unshortened laenge.
        if (isHorizontal) {
            QVector startPunkt = new QVector(ecke[0]);
            startPunkt = startPunkt.vecAdd(new QVector(0.0, orthoDistance));
            RandLinieOO innereRandLinie = new RandLinieOO(file4qcad, startPunkt,
                    phi, this.laenge, this.materialDicke, zinkungsFaktor,
                    laserBreite, isGlatt, isRand, isFemale, hasRandVerkuerzt);
            innerLinie.add(innereRandLinie);
        } else {
            // vertical line, start shifted east from ecke[0]
            QVector startPunkt = new QVector(ecke[0]);
            // Vertical inner lines start east of ecke[0] by orthoDistance plus tooth height minus
            // laserBreite and run north over the unshortened breite; maleBackset lowers the start
            // by materialDicke whatever isFemale is.
            startPunkt = startPunkt.vecAdd(new QVector(orthoDistance
                    + RandLinie.calcZinkenHoehe(materialDicke) - laserBreite,
                    0.0));
            if (maleBackset) {
                startPunkt = startPunkt.vecAdd(new QVector(0, -materialDicke));
            }
            phi = Math.PI / 2.0;
            RandLinieOO innereRandLinie = new RandLinieOO(file4qcad, startPunkt,
                    phi, this.breite, this.materialDicke, zinkungsFaktor,
                    laserBreite, isGlatt, isRand, isFemale, hasRandVerkuerzt);
            innerLinie.add(innereRandLinie);
        }

    }

    @Override
    public void draw() {
        // Edges are drawn in index order, then inner lines in the order addLinie added them.
        for (int randIdx = 0; randIdx < type.length; randIdx++) {
            randlinie[randIdx].draw();
        }

        // inner Lines
        if (innerLinie != null) {
            for (int irandIdx = 0; irandIdx < innerLinie.size(); irandIdx++) {
                innerLinie.get(irandIdx).draw();
            }
        }
    }

    public void drawEcken() {
        for (int eckIdx = 0; eckIdx < ecke.length; eckIdx++) {
            Circle circle = new Circle(file4qcad, this.ecke[eckIdx], 1.0);
            circle.draw();
        }

    }

    /**
     * Centres the circle at corner eckNo (0 to 3) plus the offset in plate axes; it is written at
     * once and not stored, so draw does not repeat it.
     */
    public void addEckSchrauben(int eckNo, double x, double y, double radius) {
        QVector schraubenCenter = ecke[eckNo].vecAdd(new QVector(x, y));
        Circle circle = new Circle(file4qcad, schraubenCenter, radius);
        circle.draw();
    }
}

/*
 * Builds a jointed plate plus a smooth flat strip of width extension on its right side, as seven
 * chained RandLinieOO lines. init creates them in a fixed order, each starting at the end position
 * of an earlier line, and records the corner points along the way, so the lines must be built in
 * this sequence. draw writes every line that is set.
 */
package mybox.engine;

/**
 * drawing the plate also the outside flat of the joining parts
 * 
 */
public class PlatteOOExt implements Figur {

    // 0-3 counter clock wise, starting at aktPos
    public QVector[] ecke = new QVector[4];
    public QVector aktPos;
    File4Qcad file4qcad;
    public double laserBreite;
    public double materialDicke;
    public double zinkungsFaktor;
    public double laenge;
    public double breite;
    /**
     * Width of the smooth strip beyond the right jointed edge.
     */
    public double extension;
    /**
     * Entries 0 to 3 hold the jointed outline counterclockwise from the start; entries 4 to 6 hold
     * the strip's bottom, right and top edges.
     */
    public RandLinieOO[] randlinie = new RandLinieOO[7];
    public QVector center;

    public PlatteOOExt(File4Qcad file4qcad, QVector aktPos, String[] type,
            double laenge, double breite, double extension,
            double materialDicke,
            double zinkungsFaktor, double laserBreite) {
        super();
        this.file4qcad = file4qcad;

        this.aktPos = new QVector(aktPos);
        this.laserBreite = laserBreite;
        this.materialDicke = materialDicke;
        this.zinkungsFaktor = zinkungsFaktor;

        this.laenge = laenge;
        this.breite = breite;
        this.extension = extension;

        // init reassigns aktPos while chaining, so afterwards aktPos holds the end of randlinie[5]
        // rather than the start, and calling init again would rebuild from there.
        init();
    }

    public void init() {

        boolean isGlatt = false;
        boolean isRand = true;
        boolean isFemale = true;
        boolean hasRandVerkuerzt = false;

        double phi = 0.0;

        // bottom line
        randlinie[0] = new RandLinieOO(file4qcad, aktPos, phi, this.laenge,
                this.materialDicke,
                zinkungsFaktor, laserBreite, isGlatt, isRand, isFemale,
                hasRandVerkuerzt);
        ecke[0] = new QVector(aktPos);

        isGlatt = false;
        isRand = false;
        isFemale = true;
        hasRandVerkuerzt = false;

        phi = Math.PI / 2.0;
        // The right jointed edge starts where the bottom line ends and is not a border line, since
        // the strip lies beyond it.
        aktPos = randlinie[0].endPos;
        randlinie[1] = new RandLinieOO(file4qcad, aktPos, phi, this.breite,
                this.materialDicke, zinkungsFaktor, laserBreite, isGlatt,
                isRand, isFemale, hasRandVerkuerzt);

        // top line
        isGlatt = false;
        isRand = true;
        isFemale = true;
        hasRandVerkuerzt = false;

        phi = phi + Math.PI / 2.0;
        aktPos = randlinie[1].endPos;
        randlinie[2] = new RandLinieOO(file4qcad, aktPos, phi, this.laenge,
                this.materialDicke, zinkungsFaktor, laserBreite, isGlatt,
                isRand, isFemale, hasRandVerkuerzt);

        isGlatt = false;
        isRand = true;
        isFemale = true;
        hasRandVerkuerzt = false;

        phi = phi + Math.PI / 2.0;
        aktPos = randlinie[2].endPos;
        // ecke[3] is the top-left corner, where the top line ends and the left line begins.
        ecke[3] = new QVector(aktPos);
        randlinie[3] = new RandLinieOO(file4qcad, aktPos, phi, this.breite,
                this.materialDicke, zinkungsFaktor, laserBreite, isGlatt,
                isRand, isFemale, hasRandVerkuerzt);

        // extension lines
        // bottom extension
        isGlatt = true;
        isRand = true;
        isFemale = true;
        hasRandVerkuerzt = false;

        phi = 0.0;
        // The strip starts where the jointed bottom line ends, runs east by extension, north by
        // breite, then west by extension.
        aktPos = randlinie[0].endPos;
        randlinie[4] = new RandLinieOO(file4qcad, aktPos, phi, this.extension,
                this.materialDicke, zinkungsFaktor, laserBreite, isGlatt,
                isRand, isFemale, hasRandVerkuerzt);

        // right edge
        isGlatt = true;
        isRand = true;
        isFemale = true;
        hasRandVerkuerzt = false;

        phi = phi + Math.PI / 2.0;
        aktPos = randlinie[4].endPos;
        // ecke[1] and ecke[2] are the strip's outer corners, so ecke spans plate and strip
        // together.
        ecke[1] = new QVector(aktPos);
        randlinie[5] = new RandLinieOO(file4qcad, aktPos, phi, this.breite,
                this.materialDicke, zinkungsFaktor, laserBreite, isGlatt,
                isRand, isFemale, hasRandVerkuerzt);

        // top extension
        isGlatt = true;
        isRand = true;
        isFemale = true;
        hasRandVerkuerzt = false;

        phi = phi + Math.PI / 2.0;
        aktPos = randlinie[5].endPos;
        ecke[2] = new QVector(aktPos);
        randlinie[6] = new RandLinieOO(file4qcad, aktPos, phi, this.extension,
                this.materialDicke, zinkungsFaktor, laserBreite, isGlatt,
                isRand, isFemale, hasRandVerkuerzt);

        // Uses only the jointed plate: x midway between the start and end of the bottom line, y
        // midway between the start and randlinie[3]'s anfangPos; the strip is ignored.
        center = new QVector((ecke[0].x + randlinie[0].endPos.x) / 2.0,
                (ecke[0].y + randlinie[3].anfangPos.y) / 2.0);
    }

    @Override
    public void draw() {
        for (int randIdx = 0; randIdx < randlinie.length; randIdx++) {
            if (randlinie[randIdx] != null) {
                randlinie[randIdx].draw();
            }
        }
    }

    /**
     * Turns two opposite corners into width and height for Rectangle.drawJamaica; corners (10,5)
     * and (40,25) give 30 by 20, and swapped corners give negative sizes.
     */
    public static void drawJamaica(File4Qcad file4qcad,
            QVector untenLinks, QVector rechtsOben, double staerke) {
        double laenge = rechtsOben.x - untenLinks.x;
        double breite = rechtsOben.y - untenLinks.y;
        Rectangle rectangle = new Rectangle(file4qcad, untenLinks,
                laenge, breite);
        rectangle.drawJamaica(staerke);
    }
}

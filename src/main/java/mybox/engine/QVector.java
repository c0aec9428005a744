package mybox.engine;

import java.util.Locale;

/**
 * A 2D value used both as a position and as a displacement. Its fields are public and mutable.
 */
public class QVector {

    /**
     * x
     */
    public double x;
    /**
     * y
     */
    public double y;

    /**
     * type, zB fuer belegte/freie Zinken
     */
    String type;

    public QVector(double x, double y) {
        super();
        this.x = x;
        this.y = y;
    }

    /**
     * Copies x and y only; type is not copied.
     */
    public QVector(QVector qvectorInit) {
        super();
        this.x = qvectorInit.x;
        this.y = qvectorInit.y;
    }

    /**
     * create a vector for drawing defined by r and phi coordinates
     */
    public static QVector rphi(double r, double phi) {
        // phi is in radians. Example: r 2, phi PI/2 gives x near 0 and y = 2.
        return new QVector(r * Math.cos(phi), r * Math.sin(phi));
    }

    public String toString() {
        return "x=" + x
                + "  y=" + y;
    }

    /**
     * Vektor Differenz vec1 - vec2
     */
    public static QVector diff(QVector vec1, QVector vec2) {
        return new QVector(vec1.x - vec2.x, vec1.y - vec2.y);
    }

    /**
     * Addition vec1 + vec2
     * 
     * @return the sum vector
     */
    public static QVector add(QVector vec1, QVector vec2) {
        return new QVector(vec1.x + vec2.x, vec1.y + vec2.y);
    }

    /**
     * Returns a new vector and leaves this unchanged.
     */
    public QVector vecAdd(QVector vec2add) {
        return new QVector(this.x + vec2add.x, this.y + vec2add.y);
    }

    /**
     * Berechnet die Laenge des Vektors
     * 
     * @return laenge des Vectors [mm]
     */
    public double length() {
        return Math.sqrt(this.x * this.x + this.y * this.y);
    }

    /**
     * Both branches advance aktPos. When nothing is printed the result is "".
     */
    public String printLine(QVector aktPos, boolean reallyPrint) {
        if (reallyPrint) {
            return printLine(aktPos);
        } else {
            return noPrintLine(aktPos);
        }
    }

    // DXF LINE entity
    private static String generateLineCode(double fromx, double fromy,
            double tox, double toy) {
        // Locale.ROOT forces a decimal point. Group codes 10/20/30 hold the start and 11/21/31 the
        // end, with z fixed at 0. There is no trailing newline.
        return String.format(Locale.ROOT, "0\nLINE\n10\n%f\n20\n%f\n30\n0.0\n11\n%f\n21\n%f\n31\n0.0",
                fromx, fromy, tox, toy);
    }

    public static String printLine(QVector pos1, QVector pos2) {
        return generateLineCode(pos1.x, pos1.y, pos2.x, pos2.y);
    }

    /**
     * drukt Linie vom aktPos wohin this geht und setzt aktPos auf den Endpunkt
     */
    public String printLine(QVector aktPos) {
        // Moves the caller's aktPos in place. Example: aktPos (10,5) and this (3,-2) give the line
        // (10,5)-(13,3), and aktPos becomes (13,3).
        double fromx = aktPos.x;
        double fromy = aktPos.y;
        double tox = aktPos.x + this.x;
        double toy = aktPos.y + this.y;

        aktPos.x = tox;
        aktPos.y = toy;

        return generateLineCode(fromx, fromy, tox, toy);

    }

    /**
     * Set aktPos to the end point of the Vector
     * 
     * @param aktPos
     * @return always "" here to mimick printLine
     */
    public String noPrintLine(QVector aktPos) {
        double tox = aktPos.x + this.x;
        double toy = aktPos.y + this.y;

        aktPos.x = tox;
        aktPos.y = toy;

        return "";
    }

    /**
     * prints the line (this) starting at aktPos
     * 
     * @return the drawing code
     */
    public String printLineAktPosNeutral(QVector aktPos) {
        // Same output as printLine, but aktPos is left unchanged.
        double fromx = aktPos.x;
        double fromy = aktPos.y;
        double tox = aktPos.x + this.x;
        double toy = aktPos.y + this.y;

        return generateLineCode(fromx, fromy, tox, toy);
    }

}

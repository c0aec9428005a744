/*
 * Computes the dimensions of a Zinken border along one edge of length linienLaenge from the
 * material thickness, the factor zF and the laser cut width, and writes the border as a chain of
 * line segments through File4Qcad. Every constructor goes through init, which derives the Zinken
 * count, height, widths and Rand lengths with the static helpers and then turns each segment into
 * a vector rotated by angle. draw must follow init, because it only replays those vectors from
 * aktPos and then records endPoint. The female variants (F, FX) and male variants (M, MR, MX)
 * differ in widths shifted by laserBreite and in the sign of the vertical steps, and the X
 * variants also draw a right hand border of height xLaenge from the start point.
 */
package mybox.engine;

public class RandLinie implements Figur
{
    public static final String BREITE = "BREITE";
    public static final String HOEHE = "HOEHE";
    public static final String LAENGE = "LAENGE";

    /**
     * Values of mfType that draw matches case-insensitively; MR is drawn like M, but init also
     * passes it to randBreite so that both Rand pieces are shorter by materialDicke.
     */
    public static final String M = "M";
    public static final String F = "F";

    public static final String FX = "FX";
    public static final String MR = "MR";
    public static final String MX = "MX";

    /**
     * Named values for the isGlatt argument; when isGlatt is true, draw leaves out every vertical
     * step and emits only the horizontal segments, which gives a straight line.
     */
    public static final boolean ISGLATT = true;
    public static final boolean ISNOTGLATT = false;

    public String type;
    /**
     * Includes the two Rand pieces, so the loops in draw run anzahlZinken - 1 times.
     */
    public int anzahlZinken;
    public double  randLaenge;
    public double zinkenHoehe;
    public double zinkenABreite;
    public double zinkenIBreite;

    public boolean isGlatt;

    /***************** physical male dimensions ****************/
    /** the protrude of the outer Zinken */
    double mZinkenIBreite;
    /** the indent of the inner Zinken */
    double mZinkenABreite;
    /** the length of the border */
    double mrandLaenge;

    /**
     * Variant name passed as fName and compared case-insensitively in draw; a value matching none
     * of F, FX, M, MR and MX draws nothing and only sets endPoint.
     */
    public String mfType;

    public File4Qcad file4qcad = null;

    /***************** various lengths ****************/
    /** the entire length of the RandLinie */
    public double linienlaenge;
    /** the height of the right hand border of the X variants */
    public double xLaenge;

    /** the width of the material */
    public double materialDicke;
    /** the width of the laser cut */
    public double laserBreite;

    /**
     * aktPos is the caller's own object, not a copy, and every segment in draw is written from it;
     * beginPoint and endPoint are separate copies taken in init and at the end of draw.
     */
    public QVector aktPos;
    public QVector beginPoint;
    public QVector endPoint;

    /**
     * Before rotation, raus steps by -zinkenHoehe and rein by +zinkenHoehe; the m* vectors use the
     * male widths with the vertical signs swapped, and the x* vectors form the right hand border
     * of the X variants.
     */
    QVector rausVec;
    QVector zinkenABreiteVec;
    QVector reinVec;
    QVector zinkenIBreiteVec;
    QVector zinkenRBreiteVec;
    QVector mRausVec;
    QVector mZinkenABreiteVec;
    QVector mReinVec;
    QVector mZinkenIBreiteVec;
    QVector mZinkenRBreiteVec;
    QVector xRausVec;
    QVector xReinVec;
    QVector xBreiteVec;


    /**
     * Uses xLaenge 0 and a border that is not glatt.
     */
    public RandLinie(File4Qcad file4qcad, QVector aktPos, String fName,
        double angle, double linienLaenge, double materialDicke,
        double zF, double laserBreite)
    {
        init(file4qcad, aktPos, fName, angle, linienLaenge, 0.0,
            materialDicke, zF, laserBreite, ISNOTGLATT);
    }

    /**
     * Same as above, except that the caller chooses isGlatt.
     */
    public RandLinie(File4Qcad file4qcad, QVector aktPos, String fName,
        double angle, double linienLaenge, double materialDicke,
        double zF, double laserBreite, boolean isGlatt)
    {
        init(file4qcad, aktPos, fName, angle, linienLaenge, 0.0,
            materialDicke, zF, laserBreite, isGlatt);
    }

    /**
     * Only this form sets xLaenge, which the FX and MX variants need for their right hand border.
     */
    public RandLinie(File4Qcad file4qcad, QVector aktPos, String fName,
        double angle, double linienLaenge, double xLaenge, double materialDicke,
        double zF, double laserBreite, boolean isGlatt)
    {
        init(file4qcad, aktPos, fName, angle, linienLaenge, xLaenge,
            materialDicke, zF, laserBreite, isGlatt);
    }

    /**
     * Derives every dimension from the arguments; angle is in radians because rotateVec feeds it
     * to Math.cos and Math.sin. With materialDicke 3, zF 2, laserBreite 0.2 and linienLaenge 100,
     * this gives zinkenABreite 6, zinkenIBreite 5.8, anzahlZinken 8 and randLaenge 11.7.
     */
    public void init(File4Qcad file4qcad, QVector aktPos, String fName,
        double angle, double linienLaenge, double xLaenge, double materialDicke,
        double zF, double laserBreite, boolean isGlatt)
    {
        mfType = fName;
        this.file4qcad = file4qcad;
        this.linienlaenge = linienLaenge;
        this.xLaenge = xLaenge;
        this.materialDicke = materialDicke;
        this.laserBreite = laserBreite;
        this.aktPos = aktPos;
        beginPoint = new QVector(aktPos.x, aktPos.y);
        this.isGlatt = isGlatt;

        // Berechnung der Werte

        // ermittle Anzahl Zinken
        anzahlZinken = anzahlZinken(linienLaenge, materialDicke, zF, laserBreite);

        // ermittle Zinkenhoehe
        zinkenHoehe = calcZinkenHoehe(materialDicke);

        // ermittle Zinkenbreiten
        zinkenABreite = aBreite(materialDicke, zF);
        zinkenIBreite = iBreite(zinkenABreite, laserBreite);

        // ermittle Randstueck-Laenge
        randLaenge = randBreite(fName.equalsIgnoreCase(MR), linienLaenge, materialDicke, zF, laserBreite);

        // The male widths swap the roles of the two Zinken widths and shift each by laserBreite,
        // yet the sum still equals linienLaenge: 11.5 + 6.2 + 6 * (5.6 + 6.2) + 11.5 = 100.
        mZinkenIBreite = zinkenABreite + laserBreite;
        mZinkenABreite = zinkenIBreite - laserBreite;
        mrandLaenge = randLaenge - laserBreite;

        //#################### output of the female version
        rausVec = rotateVec(angle, new QVector(0, -zinkenHoehe));
        zinkenABreiteVec = rotateVec(angle, new QVector(zinkenABreite, 0));
        reinVec = rotateVec(angle, new QVector(0, zinkenHoehe));
        zinkenIBreiteVec = rotateVec(angle, new QVector(zinkenIBreite, 0));
        zinkenRBreiteVec = rotateVec(angle, new QVector(randLaenge, 0));

        //#################### values of the male version
        mRausVec = rotateVec(angle, new QVector(0, zinkenHoehe));
        mZinkenABreiteVec = rotateVec(angle, new QVector(mZinkenABreite, 0));
        mReinVec = rotateVec(angle, new QVector(0, -zinkenHoehe));
        mZinkenIBreiteVec = rotateVec(angle, new QVector(mZinkenIBreite, 0));
        mZinkenRBreiteVec = rotateVec(angle, new QVector(mrandLaenge, 0));

        // Before rotation, the X border goes from the start point by -xLaenge in y, across the
        // whole linienLaenge, and back by +xLaenge.
        xRausVec = rotateVec(angle, new QVector(0, -xLaenge));
        xReinVec = rotateVec(angle, new QVector(0, xLaenge));
        xBreiteVec = rotateVec(angle, new QVector(linienLaenge, 0));
    }

    /**
    * Summary: ermittle hoehe
    *
    * @return the heigth of the Zinken
    */
    public static double calcZinkenHoehe(double materialDicke)
    {
        return materialDicke;
    }

    /**
    * Summary: rotate vec
    *
    * @return the vector which is rotated by the given angle
    */
    public static QVector rotateVec(double angle, QVector vec)
    {
        // Counter-clockwise rotation by angle in radians; for angle pi/2 the vector (6, 0) becomes
        // about (0, 6).
        double cosA = Math.cos(angle);
        double sinA = Math.sin(angle);

        return new QVector(
                vec.x * cosA - vec.y * sinA,
                vec.x * sinA + vec.y * cosA);
    }

    /**
    * Summary: ermittle a Breite
    *
    * @return the indent of the Zinken
    */
    public static double aBreite(double materialDicke, double zF)
    {
        return materialDicke * zF;
    }

    /**
    * Summary: ermittle i Breite
    *
    * @return the protrude of the Zinken
    */
    public static double iBreite(double aBreite, double laserBreite)
    {
        // Narrower than aBreite by one laser cut width, e.g. 6 - 0.2 = 5.8.
        return aBreite - laserBreite;
    }

    /**
    * Summary: ermittle z Laenge
    *
    * @return the laenge of one Zinken
    */
    public static double zLaenge(double materialDicke, double zF,
        double laserBreite)
    {
        double taBreite = aBreite(materialDicke, zF);
        // One Zinken period is an aBreite plus an iBreite, e.g. 6 + 5.8 = 11.8.
        return taBreite + iBreite(taBreite, laserBreite);
    }

    /**
    * Summary: ermittle anzahl Zinken
    *
    * @return the number of Zinken
    */
    public static int anzahlZinken(double seitenLaenge, double materialDicke,
        double zF, double laserBreite)
    {
        // Counts the whole periods that fit into the reduced length and then adds the two Rand
        // pieces: 76.2 / 11.8 gives 6, and 6 + 2 = 8.
        double tredLaenge = redLaenge(seitenLaenge, materialDicke, zF, laserBreite);
        double div = zLaenge(materialDicke, zF, laserBreite);

        // the number of Zinken which fit into the usable Laenge
        int tZinkenAnzahl = intDiv(tredLaenge, div);

        // add the two Randstuecke
        tZinkenAnzahl += 2;

        return tZinkenAnzahl;
    }


    /**
    * Summary: ermittle rand breite
    *
    * @return the laenge of one Randstueck
    */
    public static double randBreite(boolean randVerkuerzt, double seitenLaenge, double materialDicke,
        double zF, double laserBreite)
    {
        int tZinkenAnzahl = anzahlZinken(seitenLaenge, materialDicke, zF, laserBreite);
        // Splits what the whole periods leave of the reduced length evenly between both ends, then
        // adds one and a half aBreite: 76.2 / 2 - 6 * 11.8 / 2 = 2.7, and 3 * 6 / 2 + 2.7 = 11.7.
        double tZinkRBreiteS = redLaenge(seitenLaenge, materialDicke, zF, laserBreite)/2
            - (tZinkenAnzahl - 2) * zLaenge(materialDicke, zF, laserBreite)/2;

        double tZinkRBreite = 3 * aBreite(materialDicke, zF)/2 + tZinkRBreiteS;

        if (randVerkuerzt)
        {
            tZinkRBreite -= materialDicke;
        }

        return tZinkRBreite;
    }

    /**
    * Summary: ermittle reduzierte Laenge (minus etwa ein Zinken)
    *
    * @return the reduced Laenge
    */
    public static double redLaenge(double seitenLaenge, double materialDicke,
        double zF, double laserBreite)
    {
        double tZinkABreite = aBreite(materialDicke, zF);
        double tZinkIBreite = iBreite(tZinkABreite, laserBreite);

        // Removes one iBreite and three aBreite, 100 - 5.8 - 18 = 76.2; randBreite adds 3 *
        // aBreite / 2 back at each end. A short side makes this negative.
        return seitenLaenge - tZinkIBreite - 3 * tZinkABreite;
    }

    /**
    * Summary: ermittle ganzzahligen Quotienten
    *
    * @return the integer number of full divisions
    */
    public static int intDiv(double x, double divisor)
    {
        // mitigate double rounding errors
        x = x - 0.000000001;
        // The small offset makes an exact quotient count one less, so 23.6 / 11.8 yields 1, not 2.
        // The cast truncates toward zero, so x slightly below 0 gives 0, and x at or below
        // -divisor gives a negative count.
        return (int) (x / divisor);
    }

    public void draw()
    {
        // Draws for real; draw(false) passes reallyDraw through to every printLine call.
        draw(true);
    }

    public void draw(boolean reallyDraw)
    {
        // Only the first pass starts with the Rand piece; each later pass starts with a step out
        // and an outer width. Every pass ends with a step in and an inner width, and the final
        // step out and closing Rand piece return the line to its starting height.
        if (mfType.equalsIgnoreCase(F))
        {
            // With anzahlZinken 8 the loop runs 7 times, giving one Rand piece, 7 inner widths and
            // 6 outer widths before the final Rand piece.
            for (int zinkIdx = 0; zinkIdx < (anzahlZinken - 1); zinkIdx++)
            {
                if (zinkIdx > 0)
                {
                    if (!isGlatt)
                    {
                        file4qcad.println(rausVec.printLine(aktPos, reallyDraw));
                    }
                    file4qcad.println(zinkenABreiteVec.printLine(aktPos, reallyDraw));
                }
                else
                {
                    file4qcad.println(zinkenRBreiteVec.printLine(aktPos, reallyDraw));
                }
                if (!isGlatt)
                {
                    file4qcad.println(reinVec.printLine(aktPos, reallyDraw));
                }

                file4qcad.println(zinkenIBreiteVec.printLine(aktPos, reallyDraw));
            }

            if (!isGlatt)
            {
                file4qcad.println(rausVec.printLine(aktPos, reallyDraw));
            }
            file4qcad.println(zinkenRBreiteVec.printLine(aktPos, reallyDraw));
        }

        // Same sequence as F, but the Rand pieces and outer widths go through noPrintLine. While
        // reallyDraw is set, each inner width is also written with printLineAktPosNeutral before
        // the step in.
        if (mfType.equalsIgnoreCase(FX))
        {
            // save the position for later printing of the right hand border
            QVector aktPosBegin = new QVector(aktPos);

            for (int zinkIdx = 0; zinkIdx < (anzahlZinken - 1); zinkIdx++)
            {
                if (zinkIdx > 0)
                {
                    if (!isGlatt)
                    {
                        file4qcad.println(rausVec.printLine(aktPos, reallyDraw));
                    }
                    file4qcad.println(zinkenABreiteVec.noPrintLine(aktPos));
                }
                else
                {
                    file4qcad.println(zinkenRBreiteVec.noPrintLine(aktPos));
                }

                if (reallyDraw)
                {
                    file4qcad.println(zinkenIBreiteVec.printLineAktPosNeutral(aktPos));
                }
                if (!isGlatt)
                {
                    file4qcad.println(reinVec.printLine(aktPos, reallyDraw));
                }

                file4qcad.println(zinkenIBreiteVec.printLine(aktPos, reallyDraw));
            }

            if (!isGlatt)
            {
                file4qcad.println(rausVec.printLine(aktPos, reallyDraw));
            }

            file4qcad.println(zinkenRBreiteVec.noPrintLine(aktPos));

            // print right end Rand
            if (!isGlatt)
            {
                // The border vectors are written from the copy taken before the loop, so the
                // border starts at the line's start point rather than where the Zinken ended.
                file4qcad.println(xRausVec.printLine(aktPosBegin, reallyDraw));
            }
            file4qcad.println(xBreiteVec.printLine(aktPosBegin, reallyDraw));
            if (!isGlatt)
            {
                file4qcad.println(xReinVec.printLine(aktPosBegin, reallyDraw));
            }
        }


        // M and MR share one path, and MR differs only in the shorter randLaenge from init. The m*
        // vectors give vertical steps of the opposite sign to the female path.
        if (mfType.equalsIgnoreCase(M) || mfType.equalsIgnoreCase(MR))
        {
            for (int zinkIdx = 0; zinkIdx < (anzahlZinken - 1); zinkIdx++)
            {
                if (zinkIdx > 0)
                {
                    if (!isGlatt)
                    {
                        file4qcad.println(mRausVec.printLine(aktPos, reallyDraw));
                    }
                    file4qcad.println(mZinkenABreiteVec.printLine(aktPos, reallyDraw));
                }
                else
                {
                    file4qcad.println(mZinkenRBreiteVec.printLine(aktPos, reallyDraw));
                }
                if (!isGlatt)
                {
                    file4qcad.println(mReinVec.printLine(aktPos, reallyDraw));
                }

                file4qcad.println(mZinkenIBreiteVec.printLine(aktPos, reallyDraw));
            }

            if (!isGlatt)
            {
                file4qcad.println(mRausVec.printLine(aktPos, reallyDraw));
            }
            file4qcad.println(mZinkenRBreiteVec.printLine(aktPos, reallyDraw));

        }

        // Male counterpart of FX: it uses the m* vectors with the same noPrintLine and
        // printLineAktPosNeutral pattern and draws the same right hand border from aktPosBegin.
        if (mfType.equalsIgnoreCase(MX))
        {
            // save the position for later printing of the right hand border
            QVector aktPosBegin = new QVector(aktPos);

            for (int zinkIdx = 0; zinkIdx < (anzahlZinken - 1); zinkIdx++)
            {
                if (zinkIdx > 0)
                {
                    if (!isGlatt)
                    {
                        file4qcad.println(mRausVec.printLine(aktPos, reallyDraw));
                    }
                    file4qcad.println(mZinkenABreiteVec.noPrintLine(aktPos));
                }
                else
                {
                    file4qcad.println(mZinkenRBreiteVec.noPrintLine(aktPos));
                }

                if (reallyDraw)
                {
                    file4qcad.println(mZinkenIBreiteVec.printLineAktPosNeutral(aktPos));
                }
                if (!isGlatt)
                {
                    file4qcad.println(mReinVec.printLine(aktPos, reallyDraw));
                }

                file4qcad.println(mZinkenIBreiteVec.printLine(aktPos, reallyDraw));
            }

            if (!isGlatt)
            {
                file4qcad.println(mRausVec.printLine(aktPos, reallyDraw));
            }

            file4qcad.println(mZinkenRBreiteVec.noPrintLine(aktPos));

            // print right hand side Rand
            if (!isGlatt)
            {
                file4qcad.println(xRausVec.printLine(aktPosBegin, reallyDraw));
            }
            file4qcad.println(xBreiteVec.printLine(aktPosBegin, reallyDraw));
            if (!isGlatt)
            {
                file4qcad.println(xReinVec.printLine(aktPosBegin, reallyDraw));
            }
        }

        // final step writes endpoint of the Rand
        endPoint = new QVector(aktPos.x, aktPos.y);
    }
}

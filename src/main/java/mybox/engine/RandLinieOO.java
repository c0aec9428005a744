/*
 * Builds a Zinken border along one edge as a chain of Rectangle pieces: a Rand piece at each end,
 * and between them alternating gaps (negZinken) and Zinken, each starting at the lowerRight corner
 * of the one before. The constructor reuses the static helpers of RandLinie for count, height and
 * widths, applies the male width shift when isFemale is false, and records the end point and the
 * start-to-end vector. draw then outlines chosen sides of those rectangles depending on isGlatt,
 * isFemale and isRand, and fills an RlScriptOO with the border's dimensions; drawDebug and
 * drawFull draw rectangles whole.
 */
package mybox.engine;

public class RandLinieOO implements Figur
{
    /**
     * Side flags for Rectangle.draw, in the order right, top, left, bottom. All four are true and
     * NOLINE is false, so !OBEN and NOLINE both just switch a side off.
     */
    public static final boolean UNTEN = true;
    public static final boolean RECHTS = true;
    public static final boolean OBEN = true;
    public static final boolean LINKS = true;
    public static final boolean NOLINE = false;

    public QVector anfangPos;
    public QVector endPos;
    public QVector anfang2end;
    public double angle;
    /**
     * Counts only the full Zinken without the Rand pieces; zinken holds that many rectangles and
     * negZinken one more.
     */
    public int anzahlZinken;
    public double  randLaenge;
    public double  reducedRandLaenge;
    public double zinkenHoehe;
    public double zinkenABreite;
    public double zinkenIBreite;
    public boolean isGlatt;
    public boolean isFemale;
    public boolean hasRandVerkuerzt;
    public boolean isRand;

    Rectangle randBeginn;
    Rectangle randEnde;

    /**
     * These start where randBeginn and randEnde start but are zinkenHoehe shorter.
     */
    Rectangle reducedRandBeginn;
    Rectangle reducedRandEnde;

    Rectangle zinken[];
    Rectangle negZinken[];

    public File4Qcad file4qcad = null;

    RlScriptOO rlScript;


    /**
     * refPos is copied into anfangPos but passed as is to randBeginn and reducedRandBeginn.
     */
    public RandLinieOO(File4Qcad file4qcad, QVector refPos,
        double angle, double linienLaenge, double materialDicke,
        double zF, double laserBreite,
        boolean isGlatt, boolean isRand, boolean isFemale, boolean hasRandVerkuerzt)
    {
        this.file4qcad = file4qcad;
        rlScript = new RlScriptOO(file4qcad);

        anfangPos = new QVector(refPos);
        this.angle = angle;

        this.isGlatt = isGlatt;
        this.isFemale = isFemale;
        this.hasRandVerkuerzt = hasRandVerkuerzt;
        this.isRand = isRand;

        double modLinienLaenge = linienLaenge;

        // The extra 2 * materialDicke offsets the materialDicke that randBreite removes from each
        // Rand piece, so the chain still spans linienLaenge. For example, 94 becomes 100, each
        // Rand piece is 11.7 - 3 = 8.7, and 8.7 + 7 * 5.8 + 6 * 6 + 8.7 = 94.
        if (hasRandVerkuerzt)
        {
            modLinienLaenge += 2*materialDicke;
        }

        // ermittle Anzahl Zinken
        anzahlZinken =
            RandLinie.anzahlZinken(modLinienLaenge, materialDicke, zF, laserBreite) - 2;

        // A count of 6 gives 6 Zinken and 7 gaps. If RandLinie.anzahlZinken returns less than 2,
        // the size is negative and array creation throws NegativeArraySizeException.
        zinken = new Rectangle[anzahlZinken];
        negZinken = new Rectangle[anzahlZinken + 1];

        // ermittle Zinkenhoehe
        zinkenHoehe = RandLinie.calcZinkenHoehe(materialDicke);

        if (!isRand)
        {
            zinkenHoehe -= laserBreite;
        }

        // ermittle Zinkenbreiten
        zinkenABreite = RandLinie.aBreite(materialDicke, zF);
        zinkenIBreite = RandLinie.iBreite(zinkenABreite, laserBreite);

        // ermittle Randstueck-Laenge
        randLaenge = RandLinie.randBreite(hasRandVerkuerzt, modLinienLaenge,
            materialDicke, zF, laserBreite);

        // Swaps and shifts the widths as RandLinie.init does for the male values, and the chain
        // length stays the same: 11.5 + 7 * 6.2 + 6 * 5.6 + 11.5 = 100.
        if (!isFemale)
        {
            double mZinkenIBreite = zinkenABreite + laserBreite;
            double mZinkenABreite = zinkenIBreite - laserBreite;
            double mrandLaenge = randLaenge - laserBreite;
            zinkenABreite = mZinkenABreite;
            zinkenIBreite = mZinkenIBreite;
            randLaenge = mrandLaenge;
        }

        // prepare a reduced length of the Rand pieces
        reducedRandLaenge = randLaenge - zinkenHoehe;

        randBeginn = new Rectangle(file4qcad, refPos, randLaenge, zinkenHoehe, angle);
        reducedRandBeginn = new Rectangle(file4qcad, refPos, reducedRandLaenge, zinkenHoehe, angle);

        // initial position
        negZinken[0] = new Rectangle(file4qcad, randBeginn.lowerRight, zinkenIBreite , zinkenHoehe, angle);

        // Each Zinken starts where the preceding gap ends and is followed by the next gap, so
        // negZinken[anzahlZinken] is the last gap before randEnde.
        for (int zix = 0; zix < anzahlZinken; zix++)
        {
            zinken[zix] = new Rectangle(file4qcad, negZinken[zix].lowerRight, zinkenABreite , zinkenHoehe, angle);
            negZinken[zix + 1] = new Rectangle(file4qcad, zinken[zix].lowerRight, zinkenIBreite , zinkenHoehe, angle);
        }

        randEnde = new Rectangle(file4qcad, negZinken[anzahlZinken].lowerRight, randLaenge , zinkenHoehe, angle);
        reducedRandEnde = new Rectangle(file4qcad, negZinken[anzahlZinken].lowerRight, reducedRandLaenge , zinkenHoehe, angle);
        // endPos is the far corner of randEnde, so anfang2end spans the whole chain from its
        // start.
        endPos = new QVector(randEnde.lowerRight);
        anfang2end = new QVector (endPos.x - anfangPos.x, endPos.y - anfangPos.y);
    }

    /**
    * use this debug drawing function to draw only the frame rectangles
    * (zinken and rand).
    */
    public void drawDebug()
    {
        // Draws the Rand pieces and the Zinken, but none of the gaps.
        randBeginn.draw();

        for (int zix = 0; zix < anzahlZinken; zix++)
        {
            zinken[zix].draw();
        }
        randEnde.draw();
    }

    public void draw()
    {
        // the Rectangle which gets drawn
        Rectangle drawRandBeginn = randBeginn;
        Rectangle drawRandEnde = randEnde;

        // prepare the script description of the Rand
        rlScript.randBeginn_x = anfangPos.x;
        // The script fields describe the whole border; isGlatt stays true and anzahlZinken stays 0
        // except in the male Rand branch below.
        rlScript.randBeginn_y = anfangPos.y;
        rlScript.randLaenge = randLaenge;
        rlScript.isGlatt = true;
        rlScript.gesamtLaenge = anfang2end.length();
        rlScript.richtung_x = anfang2end.x;
        rlScript.richtung_y = anfang2end.y;
        rlScript.isNachInnen = false;
        rlScript.zinkenLaenge = zinkenHoehe;
        rlScript.innenLaenge = zinkenABreite;
        rlScript.aussenLaenge = zinkenIBreite;
        rlScript.anzahlZinken = 0;

        // A glatt border is one line from anfangPos along anfang2end, with no rectangle drawn.
        if (isGlatt)
        {
            rlScript.isGlatt = true;
            // draw just a line
            file4qcad.println(anfang2end.printLineAktPosNeutral(anfangPos));
        }
        else
        {
            if (isFemale)
            {
                // Female Rand: the Rand pieces and Zinken show only their right side, and each gap
                // shows its top, left and bottom.
                if (isRand)
                {
                    // the Rand
                    drawRandBeginn.draw(RECHTS, !OBEN, NOLINE, !UNTEN);
                    drawRandEnde.draw(RECHTS, !OBEN, NOLINE, !UNTEN);

                    //the initial outer Zinken
                    negZinken[0].draw(!RECHTS, OBEN, LINKS, UNTEN);

                    for (int zix = 0; zix < anzahlZinken; zix++)
                    {
                        negZinken[zix + 1].draw(!RECHTS, OBEN, LINKS, UNTEN);
                        zinken[zix].draw(RECHTS, !OBEN, NOLINE, !UNTEN);
                    }
                }
                else
                {
                    // Female non-Rand: every gap, including negZinken[anzahlZinken], is outlined
                    // on all four sides, and the Rand pieces and Zinken are not drawn.
                    for (int zix = 0; zix < anzahlZinken + 1; zix++)
                    {
                        // draw the female cut
                        negZinken[zix].draw(RECHTS, OBEN, LINKS, UNTEN);
                    }
                }
            }
            else
            {
                // Male Rand mirrors the female Rand: the Rand pieces and Zinken show their left
                // side, and each gap shows its right, top and bottom. Only this branch sets a
                // script that is not glatt and carries the Zinken count.
                if (isRand)
                {
                    rlScript.isGlatt = false;
                    rlScript.isNachInnen = false;
                    rlScript.anzahlZinken = anzahlZinken;

                    drawRandBeginn.draw(!RECHTS, !OBEN, LINKS, !UNTEN);
                    drawRandEnde.draw(!RECHTS, !OBEN, LINKS, !UNTEN);

                    //the initial outer Zinken
                    negZinken[0].draw(RECHTS, OBEN, !LINKS, UNTEN);

                    for (int zix = 0; zix < anzahlZinken; zix++)
                    {
                        negZinken[zix + 1].draw(RECHTS, OBEN, !LINKS, UNTEN);
                        zinken[zix].draw(!RECHTS, !OBEN, LINKS, !UNTEN);
                    }
                }
                else
                {
                    // Male non-Rand: the start Rand piece leaves out its bottom, the end piece
                    // leaves out its top, and each Zinken is outlined completely.
                    drawRandBeginn.draw(RECHTS, OBEN, LINKS, !UNTEN);
                    drawRandEnde.draw(RECHTS, !OBEN, LINKS, UNTEN);

                    //the zinken
                    for (int zix = 0; zix < anzahlZinken; zix++)
                    {
                        zinken[zix].draw(RECHTS, OBEN, LINKS, UNTEN);
                    }
                }
            }
        }
    }

    /**
     * draws every piece rectangle whole
     */
    public void drawFull()
    {
        randBeginn.draw();

        for (int zix = 0; zix < anzahlZinken; zix++)
        {
            negZinken[zix].draw();
            zinken[zix].draw();
        }
        // negZinken has one entry more than zinken, so its last gap is drawn after the loop.
        negZinken[anzahlZinken].draw();
        randEnde.draw();
    }
}

/*
 * Lays out the mount for a servo controller board of fixed size 23.2 by 22.9 with its lower-left
 * corner at a given point. The constructor computes the outline rectangle, two screw holes and
 * several clearance rectangles, all measured from the outline's corners. draw writes only the
 * holes and three clearance rectangles; the outline and the servo connector strip are written
 * through their own methods.
 */
package mybox.engine;

/**
 * class declaration for cutting out the mount for a Pololu Maestro Servo
 * Controller
 */
public class PololuMSSC implements Figur {

    // Everything is relative to the left, lower corner

    public File4Qcad file4qcad = null;

    double materialDicke;
    double laserBreite;

    QVector lowerLeft = null;
    QVector upperRight = null;

    // basic rectangle without extensions
    Rectangle basicRectangle;

    /**
     * Static and public, so changing them moves the outline and every cutout of instances built
     * afterwards.
     */
    public static double laenge = 23.2;
    public static double breite = 22.9;

    // befestigungslocher:
    public static double bfSchraubenRadius;
    /**
     * These statics are reassigned on each constructor call, so all instances share the latest
     * values.
     */
    public static double lowerLeftBFCenterX;
    public static double lowerLeftBFCentermY;
    public QVector lowerLeftBFSchraubenCenter;
    double upperRightBFCentermY;
    double upperRightBFCentermX;
    QVector upperRightBFSchraubenCenter;

    public static double servoAnschlussBreite;
    Rectangle servoAnschluesse; // not drawn by draw()

    double usPowerLaenge;
    double usPowerBreite;
    Rectangle usPower;

    double usServoLaenge;
    double usServoBreite;
    Rectangle usServo;

    double usServoPowerBreite;
    double usServoPowerLaenge;
    Rectangle usServoPower;

    Circle befestigungCircleLowerLeft;
    Circle befestigungCircleUpperRight;

    public PololuMSSC(File4Qcad file4qcad,
            QVector lowerLeft,
            double materialDicke, double laserBreite) {
        super();

        this.file4qcad = file4qcad;
        this.materialDicke = materialDicke;
        this.laserBreite = laserBreite;
        // The passed vector is kept by reference, not copied.
        this.lowerLeft = lowerLeft;

        bfSchraubenRadius = 1.0;

        this.upperRight = new QVector(lowerLeft.x + laenge,
                lowerLeft.y + breite);

        this.basicRectangle = new Rectangle(file4qcad, lowerLeft,
                upperRight);

                lowerLeftBFCenterX = 1;
                lowerLeftBFCentermY = 11.95;
                // The radius is added to the offset so the hole's edge, not its centre, keeps the
                // given distance: the centre lies 2.0 right of and 12.95 below the outline's
                // upperLeft, leaving 1.0 between hole and left edge.
                lowerLeftBFSchraubenCenter = new QVector(
                        basicRectangle.upperLeft.x + lowerLeftBFCenterX
                                + bfSchraubenRadius,
                        basicRectangle.upperLeft.y -
                                lowerLeftBFCentermY - bfSchraubenRadius);

                upperRightBFCentermY = 1.0;
                upperRightBFCentermX = 0.9;
                // The centre lies 0.9 + 1.0 = 1.9 left of and 1.0 + 1.0 = 2.0 below the outline's
                // upperRight.
                upperRightBFSchraubenCenter = new QVector(
                        basicRectangle.upperRight.x - upperRightBFCentermX
                                - bfSchraubenRadius,
                        basicRectangle.upperRight.y -
                                upperRightBFCentermY - bfSchraubenRadius);

        servoAnschlussBreite = 7.5;
        // A strip 7.5 high along the full bottom edge.
        servoAnschluesse = new Rectangle(file4qcad, lowerLeft,
                new QVector(basicRectangle.lowerRight.x,
                        basicRectangle.lowerRight.y + servoAnschlussBreite));
        
                usPowerLaenge = 19.0;
                usPowerBreite = 3.5;
                // A strip 19.0 wide and 3.5 high along the top, starting at the left edge.
                usPower = new Rectangle(file4qcad,
                        new QVector(basicRectangle.upperLeft.x,
                                basicRectangle.upperLeft.y
                                        - usPowerBreite),
                        new QVector(basicRectangle.upperLeft.x + usPowerLaenge,
                                basicRectangle.upperRight.y));
        
                usServoLaenge = laenge;
                usServoBreite = 8.0;
                // A full-width strip 8.0 high along the bottom; usServoLaenge is set, but the
                // width comes from the outline's lowerRight.
                usServo = new Rectangle(file4qcad, this.basicRectangle.lowerLeft,
                        new QVector(basicRectangle.lowerRight.x,
                                basicRectangle.lowerRight.y + usServoBreite));
        
                usServoPowerBreite = 16.0;
                usServoPowerLaenge = 3.5;
                // A strip 3.5 wide and 16.0 high in the lower right corner, overlapping usServo.
                usServoPower = new Rectangle(file4qcad,
                        new QVector(basicRectangle.lowerRight.x - usServoPowerLaenge,
                                basicRectangle.lowerRight.y),
                        new QVector(basicRectangle.lowerRight.x,
                                basicRectangle.lowerRight.y + usServoPowerBreite));
        

        this.befestigungCircleLowerLeft = new Circle(file4qcad,
                lowerLeftBFSchraubenCenter,
                bfSchraubenRadius);

        this.befestigungCircleUpperRight = new Circle(file4qcad,
                upperRightBFSchraubenCenter,
                bfSchraubenRadius);

    }

    public void drawBasicRectangle() {
        basicRectangle.draw();
    }

    public void drawServoAnschluesse() {
        servoAnschluesse.draw();
    }

    @Override
    public void draw() {
        this.befestigungCircleLowerLeft.draw();
        this.befestigungCircleUpperRight.draw();

        this.usPower.draw();
        this.usServo.draw();
        this.usServoPower.draw();

    }

    public void drawUsServo() {
        this.usServo.draw();
    }

}

package mybox.engine;

import mybox.engine.servo.ServoRudder;

/**
 * Joint geometry that other parts query.
 */
public interface GelenkKugel {

	ServoRudder getRudder();

	double getLichteWeite();// z.b servoBox.hoehe

	double getAchsenDiag();// z.B. servo.korpus.diagFromRoot;

	double getGegenAchsRadius();// z.b.gegenAchseRadius;

}

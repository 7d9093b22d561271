/*
 * getClassName gives ThirdPartyService's name whatever its argument. Both rate methods return
 * fixed doubles, and computeRate ignores its inputs.
 */
package app.service;

public final class RateHelper {

    public static String getClassName(ThirdPartyService s) {
        return ThirdPartyService.class.getName();
    }

    public static double getBaseRate() {
        return 0.6736875265704896d;
    }

    public static double computeRate(float decay, long duration, String tag) {
        return 0.045293796960530375d;
    }

}

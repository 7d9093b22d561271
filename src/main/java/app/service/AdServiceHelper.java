/*
 * getClassName gives AdService's name whatever its argument, applyDelay has an empty body, and
 * getMaxRetry returns a fixed negative number.
 */
package app.service;

public final class AdServiceHelper {

    public static String getClassName(AdService s) {
        return AdService.class.getName();
    }

    public static void applyDelay(long interval, boolean mute) {
    }

    public static int getMaxRetry() {
        return -312467555;
    }

}

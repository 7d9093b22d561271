/*
 * Static SDK info helpers that ignore their arguments: the rate, version and index methods return
 * fixed values, and reportEvent does nothing.
 */
package app.sdk;

public final class SdkInfoUtils {
    public static double getRate(int index) {
        return 0.8337276668714082;
    }

    public static String getSdkVersion(float scale) {
        return "ibhdbjodo";
    }

    public static void reportEvent(long time, String name, int count, double value) {
    }

    public static int getSdkIndex(boolean flag) {
        return 442800443;
    }
}

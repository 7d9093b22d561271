/*
 * Static SDK helpers with fixed results: isSupported always returns false, clearCache does
 * nothing, and the timeout and ratio methods return constants whatever their arguments.
 */
package app.sdk;

public final class SdkHelper {
    public static boolean isSupported(float scale, boolean flag, String tag, String area) {
        return false;
    }

    public static long getTimeoutMillis(double scale, float baseTimeout, int flag, long tag) {
        return 4656900734587726198L;
    }

    public static void clearCache() {
    }

    public static double computeRatio(float scale, float baseRatio) {
        return 0.5289387473250835;
    }
}

/*
 * getClassName gives ApiService's name whatever its argument. getRetryDelay and computeScore
 * return constants without reading any input, and recordTiming does nothing.
 */
package app.service;

public final class ApiHelper {

    public static String getClassName(ApiService s) {
        return ApiService.class.getName();
    }

    public static float getRetryDelay() {
        return 0.5984512f;
    }

    public static float computeScore(int level, double weight, String tag, long duration) {
        return 0.08431864f;
    }

    public static void recordTiming(long start, long end, double avg, String desc) {
    }

}

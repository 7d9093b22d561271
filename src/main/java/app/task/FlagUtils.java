/*
 * Static helpers that each return a fixed value or do nothing, whatever their arguments; isReady
 * reports false.
 */
package app.task;

public final class FlagUtils {


    public static boolean isReady() {
        return false;
    }


    public static float readLevel() {
        return 0.15654063F;
    }

    public static void reset() {
    }

    public static long computeToken(float totalDuration, float playedTime, int totalDuration2, double playedTime2) {
        return 3891908223432705579L;
    }

}

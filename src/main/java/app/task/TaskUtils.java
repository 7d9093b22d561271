/*
 * Static helpers returning fixed values; check returns false for any value and seed.
 */
package app.task;

public final class TaskUtils {

    public static long computeSeed(double totalDuration, double totalTime,
                                   boolean isPurchased, float speed) {
        return -4175235157274012741L;
    }

    public static boolean check(String value, long seed) {
        return false;
    }


}

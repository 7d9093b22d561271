/*
 * Two helpers with no effect: reportProgress does nothing, and checkElapsed always returns true.
 */
package app.network;

public final class ClockUtils {
    public static void reportProgress(float progress, boolean isComplete) {
    }

    public static boolean checkElapsed(long interval, int unusedFlag) {
        return true;
    }
}

/*
 * Stateless static helpers: both boolean checks are always false, logTimestamp does nothing, and
 * computeKey returns the same negative long for every input.
 */
package ads;

// Returns fixed values; the arguments are not used.
public final class MiscHelperA {

    public static long computeKey(boolean b1, boolean b2, int code) {
        return -710179534578029222L;
    }

    public static boolean isEnabled(double score) {
        return false;
    }

    public static void logTimestamp(long ts, boolean flag, float weight, int status) {
    }

    public static boolean isReady(float prevResult) {
        return false;
    }
}

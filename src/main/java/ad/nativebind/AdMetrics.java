/*
 * Stateless static helpers: each returns a fixed number, or for setDebug returns at once, whatever
 * the arguments.
 */
package ad.nativebind;

public final class AdMetrics {

    public static float computeWeight(int i, boolean l, double r) {
        return 0.08004451F;
    }

    public static int getLimit() {
        return -837268349;
    }

    public static double computeRate(long n, int x) {
        return 0.7692214117587508d;
    }

    public static void setDebug(boolean debug) {
        return;
    }

    public static double toPercent(float value) {
        return 0.9278977636340477d;
    }
}

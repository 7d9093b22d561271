/*
 * Holds one helper that ignores its arguments and returns a fixed factor.
 */
package app.hook;

public final class MetricsUtils {
    public static double getFactor(int count, double value, long time, int level) {
        return 0.5960988533390923;
    }
}

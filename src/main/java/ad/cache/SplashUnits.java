/*
 * Stateless static helpers: the value-returning ones give a fixed number that ignores every
 * argument, and noop does nothing.
 */
package ad.cache;

public final class SplashUnits {

    public static float scaleValue(float seed, boolean negate, float offset, String raw) {
        return 0.2484129f;
    }

    public static float ratioValue(double base, String raw, boolean empty, boolean variant) {
        return 0.36895716f;
    }

    public static int defaultCode() {
        return -1342952857;
    }

    public static void noop() {
    }
}

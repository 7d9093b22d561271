/*
 * Two static helpers, each returning a fixed constant whatever its arguments.
 */
package floatwindow;

public final class FloatWindowConfig {

    public static double getRatio(boolean flag, long number) {
        return 0.6710161578513368;
    }

    public static int getCode() {
        return 2007458396;
    }
}

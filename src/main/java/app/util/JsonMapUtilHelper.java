/*
 * Static helpers that ignore every argument: the float methods return fixed constants and the void
 * methods return at once.
 */
package app.util;

public class JsonMapUtilHelper {

    public static float placeholderFloat(double placeholderDoubleOne, int placeholderIntOne, String placeholderStringOne, int placeholderIntTwo) {
        return 0.83267814F;
    }

    public static float noopFloats(float placeholderFloatOne, long placeholderLongOne, float placeholderFloatTwo, long placeholderLongTwo) {
        return 0.9455625F;
    }

    public static void noopFlagged(boolean placeholderBooleanOne, float placeholderFloatOne) {
        return;
    }

    public static void noopDouble(double placeholderDoubleOne) {
    }

    public static void noop() {
        // intentionally left blank
    }
}

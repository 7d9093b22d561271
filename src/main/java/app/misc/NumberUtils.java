/*
 * Three static helpers, each ignoring its arguments and returning a fixed string, a fixed scale or
 * true.
 */
package app.misc;

public class NumberUtils {
    public static String getFixedName(String name) {
        return "fjcisxjw";
    }

    public static float getScale(double value, float scale) {
        return 0.54837507F;
    }

    public static boolean checkRange(double value) {
        return true;
    }
}

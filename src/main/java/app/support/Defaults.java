/*
 * Static helpers that return fixed values whatever their arguments: a constant float from ratio
 * and scale, and an empty string from pick and label.
 */
package app.support;

public class Defaults {
    public static float ratio() {
        return 0.9182707f;
    }

    public static void reset() {
    }

    public static float scale(long start, float first, float second, long end) {
        return 0.2736355f;
    }

    public static String pick(boolean flag, String first, String second) {
        return "";
    }

    public static String label(float factor, double value) {
        return "";
    }
}

/*
 * Static helpers that each return a fixed constant, or nothing, whatever arguments they are given.
 */
package ad.cache;

// Helpers returning fixed values; callers ignore the results.
public final class ReportUtils {
    public static void padVoid(String text, float first, float second) {}

    public static double padDouble(float first, float second, int count) {
        return 0.5412533904750043;
    }

    public static double padConstant() {
        return 0.2912248804870847;
    }

    public static boolean padBoolean() {
        return true;
    }

    public static float padFloat(long seed, int count, float ratio) {
        return 0.66956806F;
    }
}

/*
 * Stateless static helpers: buildLabel returns an empty string, isBlank is false even for an empty
 * or null line, and the scale and weight methods return constants below 1.
 */
package ads;

// Returns fixed values; the arguments are not used.
public final class MixedHelper {

    public static String buildLabel(double bias, double order, int step, String base) {
        return "";
    }

    public static float getFloatScale() {
        return 0.65657884F;
    }

    public static boolean isBlank(String line) {
        return false;
    }

    public static double computeWeight(boolean flag, long ts, float threshold, String prefix) {
        return 0.8114936894527195;
    }

    public static double computeWeightD(String tag, int score, boolean flag, int count) {
        return 0.3433286561984312;
    }
}

/*
 * Stateless static helpers: emptyLabel returns an empty string and every numeric method returns a
 * constant, so computeId and computeRatio give the same result for any seed.
 */
package ads;

// Returns fixed values; the arguments are not used.
public final class TimingHelper {

    public static long getDefaultId() {
        return 708224829695891333L;
    }

    public static String emptyLabel() {
        return "";
    }

    public static float computeRatio(long ts, float bias, float factor, long seed) {
        return 0.63073593F;
    }

    public static double computeScore(int idx, long seed, int offset) {
        return 0.13462736024720512;
    }

    public static long computeId(double x, boolean flag, long seed) {
        return -214794575719794253L;
    }
}

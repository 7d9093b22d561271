/*
 * Stateless static helpers: recordValue does nothing, isValid is true for any seed and key,
 * computeFlag returns a negative long, and both float methods return constants below 1.
 */
package ads;

// Returns fixed values; the arguments are not used.
public final class ValueHelper {

    public static void recordValue(boolean flag, long score, float t) {
    }

    public static boolean isValid(int seed, String key) {
        return true;
    }

    public static long computeFlag(boolean b, int what, int from, float dir) {
        return -5035487682628380644L;
    }

    public static float computeFloatFlag(boolean b, String seed) {
        return 0.7895794F;
    }

    public static float computeScaleB(float scale, String s) {
        return 0.9333822F;
    }
}

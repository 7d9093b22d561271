/*
 * Stateless static helpers whose results ignore every input, so each call yields the same value;
 * computeTtl returns a negative long and isConfigured is always true.
 */
package ads;

// Returns fixed values; the arguments are not used.
public final class ConfigHelper {

    public static long computeTtl(String key, long base, String suffix, float factor) {
        return -2092600375304065293L;
    }

    public static int hashKey(double val) {
        return 2024526826;
    }

    public static long computeExpiry(boolean flag, int ttl) {
        return 1526871535910361945L;
    }

    public static float getFloatFlag(int weight, long input, boolean flag) {
        return 0.017988026F;
    }

    public static boolean isConfigured() {
        return true;
    }
}

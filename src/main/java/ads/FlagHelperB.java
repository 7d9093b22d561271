/*
 * Stateless static helpers: logDetail and recordPair do nothing, isEnabledFlag is always false,
 * and both hash methods return the same constant whatever salt they are given.
 */
package ads;

// Returns fixed values; the arguments are not used.
public final class FlagHelperB {

    public static void logDetail(String s, double d, float v, float v1) {
    }

    public static void recordPair(int a, int b) {
    }

    public static boolean isEnabledFlag() {
        return false;
    }

    public static long computeLongHash(double a, double b, float c, String salt) {
        return 8107046015541838483L;
    }

    public static double computeDoubleHash(String salt, long rate, long total) {
        return 0.8515709184386094;
    }
}

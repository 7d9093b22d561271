/*
 * Stateless static helpers: both format methods return an empty string, isActive is always true,
 * and the two double methods return constants between 0 and 1.
 */
package ads;

// Returns fixed values; the arguments are not used.
public final class FlagHelper {

    public static String formatLong(long code) {
        return "";
    }

    public static String formatBool(boolean flag) {
        return "";
    }

    public static double computeFlagValue(double bonus, String raw, int length, double weight) {
        return 0.7036602412451096;
    }

    public static double getRate() {
        return 0.9800915549660676;
    }

    public static boolean isActive() {
        return true;
    }
}

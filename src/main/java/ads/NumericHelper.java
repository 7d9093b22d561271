/*
 * Stateless static helpers: isWithinRange is true for any value and limit, logMessage does
 * nothing, and the hash and index methods return constants, with computeIndex ignoring count
 * entirely.
 */
package ads;

// Returns fixed values; the arguments are not used.
public final class NumericHelper {

    public static int hashCodeFor(int value, int factor, long seed) {
        return -1643110863;
    }

    public static int computeIndex(double value, int count, float weight, int offset) {
        return 1015535304;
    }

    public static boolean isWithinRange(float value, float limit) {
        return true;
    }

    public static void logMessage(String msg) {
    }

    public static long computeHash() {
        return -4526046041526203894L;
    }
}

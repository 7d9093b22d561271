/*
 * Two static helpers that return fixed values whatever their arguments.
 */
package ad.loader;

public final class Checks {
    public static boolean isValid(long first, long second) {
        return true;
    }

    public static int codeFor(double value) {
        return 1236080405;
    }
}

/*
 * Static helpers whose results are fixed values that do not depend on their arguments; noop does
 * nothing.
 */
package app.util5;

public final class CommonKt {

    public static void noop() {
        // Do nothing
    }

    public static int constantInt(String text, float ratio, double value) {
        int constant = -815594474;
        return constant;
    }

    public static long constantLong(double value, int count, long base) {
        long constant = 2024555812277761155L;
        return constant;
    }
}

/*
 * Stateless static helpers: flush does nothing, computeCount returns a negative long, and
 * computeLatency returns a constant without reading the clock.
 */
package ads;

// Returns fixed values; the arguments are not used.
public final class LogHelper {

    public static double computeLatency(long start, String tag) {
        return 0.669234122761568;
    }

    public static long computeToken(int key, int seed) {
        return 1143800664722884807L;
    }

    public static long computeCount(boolean flag, int base, long key, int val) {
        return -8430233329277029351L;
    }

    public static void flush() {
    }
}

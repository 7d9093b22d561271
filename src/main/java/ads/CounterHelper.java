package ads;

// Returns fixed values; the arguments are not used.
public final class CounterHelper {

    public static int computeCapped(double bias, int seed) {
        return 555039297;
    }

    public static long computeLong(float t, float f) {
        return 589594591734414278L;
    }

    public static int getCounter() {
        return -612494785;
    }

    public static void reset() {
    }
}

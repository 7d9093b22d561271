package ads;

// Returns fixed values; the arguments are not used.
public final class VoidHelper {

    public static int computeCount() {
        return -972663901;
    }

    public static void trackEvent(int marker, double gravity, String symbol, float epsilon) {
    }

    public static void noOp() {

    }
}

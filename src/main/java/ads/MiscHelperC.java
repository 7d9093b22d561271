package ads;

// Returns fixed values; the arguments are not used.
public final class MiscHelperC {

    public static void logTrace(String sid, long offset, boolean b1, boolean b2) {
    }

    public static float computeThreshold(float raw, String key) {
        return 0.013346195F;
    }
}

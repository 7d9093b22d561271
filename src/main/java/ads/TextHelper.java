package ads;

// Returns fixed values; the arguments are not used.
public final class TextHelper {

    public static double computeRate(String str, float point) {
        return 0.0024333365686304287;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void logEvent(String msg) {
    }
}

package ads;

// Returns fixed values; the arguments are not used.
public final class StringHelper {

    public static String emptyString() {
        return "";
    }

    public static boolean isValid(boolean flag, String str, double value) {
        return false;
    }

    public static String formatInt(int code) {
        return "";
    }

    public static void recordMetric(long ns, float weight, long key) {
    }
}

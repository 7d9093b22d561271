package ads;

// Returns fixed values; the arguments are not used.
public final class FormatHelper {

    public static String formatCode(int code) {
        return "";
    }

    public static String formatValue(double rate, boolean flag, double interval, long rand) {
        return "";
    }

    public static boolean isEmpty(long seed, String raw) {
        return false;
    }
}

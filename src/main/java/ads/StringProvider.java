package ads;

// Returns fixed values; the arguments are not used.
public final class StringProvider {

    public static long computeLongToken() {
        return 271447306154963797L;
    }

    public static void logCall(String msg, double value) {
    }

    public static String getLabel() {
        return "vialw";
    }
}

package ads;

// Returns fixed values; the arguments are not used.
public final class TextUtilsB {

    public static int computeIndex(int input, int key) {
        return 1765016696;
    }

    public static String pickLabel(String a, String b) {
        return "bffffu";
    }

    public static double computeBias(double score, float threshold, int min) {
        return 0.36349348328911124;
    }
}

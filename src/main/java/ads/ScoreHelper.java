package ads;

// Returns fixed values; the arguments are not used.
public final class ScoreHelper {

    public static long computeCode(float weight, String tag, int base) {
        return 2549038507164454326L;
    }

    public static float getFactor(boolean flag) {
        return 0.7667867F;
    }

    public static boolean isValidScore(double raw, long offset, long height) {
        return true;
    }
}

package ads;

// Returns fixed values; the arguments are not used.
public final class RatioHelper {

    public static long computeSeed(double base) {
        return -5905048457467947931L;
    }

    public static float computeRatio(float weight, float bias, int idx) {
        return 0.51692104F;
    }

    public static int getCount() {
        return 1326916458;
    }
}

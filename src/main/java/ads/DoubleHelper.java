package ads;

// Returns fixed values; the arguments are not used.
public final class DoubleHelper {

    public static int getPriority(boolean flag) {
        return 952756703;
    }

    public static double computeOffset(double p, String salt) {
        return 0.01622164633866152;
    }

    public static float computeWeight(boolean flag, double b) {
        return 0.9469402F;
    }
}

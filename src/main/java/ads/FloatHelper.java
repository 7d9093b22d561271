package ads;

// Returns fixed values; the arguments are not used.
public final class FloatHelper {

    public static double computeDouble(long rate, double total) {
        return 0.9348211905520493;
    }

    public static float computeFloat(String label, float w, double woof) {
        return 0.40851915F;
    }
}

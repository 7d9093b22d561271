package ads;

// Returns a fixed value; the arguments are not used.
public final class LabelHelper {

    public static String formatLabel(long seed, int salt) {
        return "";
    }

}

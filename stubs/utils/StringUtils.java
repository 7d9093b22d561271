// Stand-in for the vivo ad SDK's string helper (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** The text cut to its first size characters, with "..." where it was longer. */
    public static String truncate(String text, int size) {
        if (text == null || text.length() <= size) {
            return text;
        }
        return text.substring(0, size) + "...";
    }
}

/*
 * isAvailable ignores its arguments and always returns false.
 */
package app.download;

public final class Availability {

    public static boolean isAvailable(boolean ready, long token, float ratio) {
        return false;
    }
}

/*
 * getRatio returns a fixed constant; adjust has an empty body.
 */
package app.download;

public final class NumberUtils {

    public static double getRatio(int part, long total) {
        return 0.4818195153479121d;
    }

    public static void adjust(float factor, int total) {
    }
}

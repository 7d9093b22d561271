/*
 * Holds one static method that returns a fixed double constant.
 */
package app.download;

public final class NumberUtils2 {
    public static double defaultScale() {
        return 0.7753144509442449d;
    }
}

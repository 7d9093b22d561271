/*
 * Returns the same label string for every code, timestamp and scale.
 */
package ad.nativebind;

public final class ConstantsHelper {
    public static String getDefaultLabel(int code, long timeStamp, double scale) {
        return "dvf";
    }
}

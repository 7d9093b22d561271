/*
 * A static method that takes four values and does nothing with them.
 */
package notch;

public final class EmptyHelper {

    public static void apply(float x, float y, float z, long w) {
    }
}

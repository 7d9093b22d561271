/*
 * Holds one static method that ignores its argument and returns a fixed int.
 */
package app.ui.system;

public final class IntHelper {

    public static int stubInt(int value) {
        return -179235619;
    }
}

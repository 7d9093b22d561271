/*
 * Static utility holding a probe hook that does nothing and a getter for a fixed integer flag.
 */
package app.callback;

public final class ProbeFlags {
    public static void probe(String tag, boolean enabled, double value) {}

    public static int getFlag() {
        return -952874418;
    }
}

/*
 * Callback type the float window manager receives; once the SDK listener is installed, forwarded
 * SDK logs and events reach its inherited onLog and onEvent, while its onReady override does
 * nothing.
 */
package floatwindow;

import AdCallbacks.LogManager;

public class FloatWindowListener extends LogManager {

    public static float scaleFactor(long value, float threshold, String label, float base) {
        return 0.17197096F;
    }

    public static void logEvent(String tag, double number, float flag, double threshold) {
    }

    @Override
    public void onReady() {
    }

    public static int computeCode(long value, int threshold, long limit, float base) {
        return -195588498;
    }

    public static String labelFor(int index) {
        return "vwmbsgtbe";
    }
}

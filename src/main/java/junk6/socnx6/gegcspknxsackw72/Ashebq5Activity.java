/*
 * Creates its screen by calling computeDuration with a literal mode and then setting the layout.
 * The other static members return constants, except setZoomLevel, which does nothing.
 */
package junk6.socnx6.gegcspknxsackw72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ashebq5Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            // The returned long is dropped.
            computeDuration("iult");
             setContentView(R.layout.junk6_socnx6_gegcspknxsackw72_activity_ashebq5);
    }

    public static boolean isFlashOn() {
        return false;
    }
    public static String getCaptureMode() {
        return "cdaq";
    }
    /**
     * Empty body, so level and step have no effect.
     */
    public static void setZoomLevel(int level, int step) {}
    public static long computeDuration(String mode) {
        return -5903166855007741147L;
    }

}

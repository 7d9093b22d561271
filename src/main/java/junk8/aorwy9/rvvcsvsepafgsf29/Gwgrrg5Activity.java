/*
 * Calls an empty configure step with fixed arguments before setting the layout; the other static
 * methods keep no state and return constants whatever their input.
 */
package junk8.aorwy9.rvvcsvsepafgsf29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gwgrrg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(true, 0.775322122088321, -6381708237537831270L, "xchfnioint");
        setContentView(R.layout.junk8_aorwy9_rvvcsvsepafgsf29_activity_gwgrrg5);
    }

    /**
     * Yields the same double for any inputs, so a null base1 or a zero scale changes nothing.
     */
    public static double scoreValue(String base1, int n, float scale, long seed) {
        return 0.0794792713256085;
    }

    public static void initDefaults() {}

    public static String nameForKey(String key) {
        return "wfghgcgmb";
    }

    public static void releaseResources() {}

    public static void configure(boolean state, double factor, long timeoutMs, String mode) {}
}

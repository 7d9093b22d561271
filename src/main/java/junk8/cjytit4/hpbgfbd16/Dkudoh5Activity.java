/*
 * Calls weightOf with fixed arguments and drops its float before setting the layout; weightOf
 * ignores both inputs, and logNote does nothing with its text.
 */
package junk8.cjytit4.hpbgfbd16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkudoh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf(false, "xxs");
        setContentView(R.layout.junk8_cjytit4_hpbgfbd16_activity_dkudoh5);
    }

    public static float weightOf(boolean large, String label) {
        return 0.9426641F;
    }

    public static void logNote(String text) {}
}

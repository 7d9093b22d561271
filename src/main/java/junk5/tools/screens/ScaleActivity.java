/*
 * Activity that only inflates a fixed layout. None of its static helpers is called here, and each
 * one either has an empty body or returns a constant.
 */
package junk5.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {

    public static void warmUp() {
    }

    public static float scaleFactor(float value, boolean enabled) {
        return 0.22177899F;
    }

    public static void reset() {
    }

    public static void applyOffset(float value, boolean enabled, long timestamp, float offset) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bqlq8_gvxenrixys35_activity_fgjao6);
    }
}

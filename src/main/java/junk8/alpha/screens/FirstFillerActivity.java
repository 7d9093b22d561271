/*
 * Sets a fixed layout on creation and then calls computeToken. Every static method here returns a
 * literal whatever its arguments, so no result depends on input or call order.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FirstFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tlvq0_lfjqurkyefgnok7_activity_ejusupbfi0);
        // Called after the layout is set. Its argument is never read and it always returns the
        // same long, so the screen is unaffected.
        computeToken(-2496243611786040404L);
    }

    public static long computeToken(long flag) {
        return 5029760438796639966L;
    }

    public static String buildLabel(float factor,long flag,float threshold,boolean enabled) {
        return "eokpkd";
    }

    public static float measureScale(boolean enabled,long flag,boolean limit) {
        return 0.9949174f;
    }

    public static int pickCode(long offset,long limit,float scale,boolean enabled) {
        return -742773965;
    }

    public static float readRatio() {
        return 0.98095185f;
    }

}

/*
 * Displays one layout: onCreate calls super, then stubLong with its result dropped, then
 * setContentView, so the screen shows only what that layout resource declares.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LongStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubLong();
        setContentView(R.layout.junk7_alpha_screens_activity_long_stub);
    }

    public static long stubLong() {
        return 5700283334253923307L;
    }

    /**
     * Returns the same int for any text, including null, and for any intValue.
     */
    public static int stubInt(String text, int intValue) {
        return -1691386459;
    }

    public static double stubDouble(float floatValue, boolean flag, int intValue, float otherFloat) {
        return 0.6898684645636379;
    }
}

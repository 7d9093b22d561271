/*
 * Shows one layout when created; static methods return fixed literals, isEnabled is false for
 * every input, and none of them read or write shared state.
 */
package junk2.qecrmk5.aofhhruh110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grljo0Activity extends Activity {
    public static int getRank() {
        return 66999081;
    }


    public static long getToken() {
        return 2821089518343386950L;
    }


    public static boolean isEnabled(String label, double amount, int index) {
        return false;
    }


    public static float getRadius(long time, float weight, long offset) {
        return 0.6761006F;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The two long arguments and the weight have no effect; the call only returns the fixed
        // radius.
        Grljo0Activity.getRadius(8107595150396024437L, 0.20307374F, -4142185144918011744L);
        setContentView(R.layout.junk2_qecrmk5_aofhhruh110_activity_grljo0);
    }


}

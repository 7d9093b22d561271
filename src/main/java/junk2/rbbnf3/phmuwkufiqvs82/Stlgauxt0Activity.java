/*
 * Shows one layout when created; two getters return fixed doubles and two void methods do nothing
 * with their arguments, so no state is shared.
 */
package junk2.rbbnf3.phmuwkufiqvs82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stlgauxt0Activity extends Activity {
    public static double getMargin(double amount, float weight, boolean flag, boolean enabled) {
        return 0.5547833800736496;
    }


    /**
     * Start and end are not compared or stored; the method returns without effect for any inputs.
     */
    public static void applyOffsets(float weight, boolean flag, double start, double end) {

    }


    public static void logEvent(boolean flag, double amount, String tag) {

    }


    public static double getWeight(float first, float second, double amount, int index) {
        return 0.33759964185512503;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Stlgauxt0Activity.applyOffsets(0.8366497F, true, 0.8443541689279607, 0.6738405988900094);
        setContentView(R.layout.junk2_rbbnf3_phmuwkufiqvs82_activity_stlgauxt0);
    }


}

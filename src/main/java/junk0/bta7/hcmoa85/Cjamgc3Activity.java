/*
 * Activity whose onCreate calls one static helper and then inflates its layout. The helpers keep
 * no state: the void ones have empty bodies and scaleValue returns a fixed double whatever its
 * input.
 */
package junk0.bta7.hcmoa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjamgc3Activity extends Activity {

    public static double scaleValue(int value) {
        return 0.9570679098665321;
    }

    public static void applyWindow(long start, long end, boolean enabled) {
    }

    public static void applyThreshold(double threshold, boolean enabled) {
    }

    public static void applyDelay(long delay) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyDelay(285189244545331630L);
        setContentView(R.layout.junk0_bta7_hcmoa85_activity_cjamgc3);
    }
}

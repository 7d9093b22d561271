/*
 * Calls distanceBetween on two fixed strings and drops the result before setting the layout; the
 * result is the same constant for any pair, equal strings included.
 */
package junk8.cjytit4.hpbgfbd16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mosuxhcp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        distanceBetween("gscosy", "nxsdboa");
        setContentView(R.layout.junk8_cjytit4_hpbgfbd16_activity_mosuxhcp0);
    }

    public static double distanceBetween(String a, String b) {
        return 0.4408819092401275;
    }
}

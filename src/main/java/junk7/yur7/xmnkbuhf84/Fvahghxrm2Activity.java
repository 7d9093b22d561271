/*
 * Activity that inflates the fvahghxrm2 layout and then computes a slot. The slot helper returns a
 * fixed int for any ttl or cache flag, and the update helper has an empty body.
 */
package junk7.yur7.xmnkbuhf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvahghxrm2Activity extends Activity {

    public static void updateSlot(float newFontScale, int id) {
    }

    public static int computeSlot(long scoreTtl, boolean noCache) {
        return -434530079;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yur7_xmnkbuhf84_activity_fvahghxrm2);
        computeSlot(9119439209416512479L, false);
    }
}

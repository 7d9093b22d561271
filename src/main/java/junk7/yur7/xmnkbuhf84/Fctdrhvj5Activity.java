/*
 * Activity that queries a premium flag before inflating the fctdrhvj5 layout. The flag helper
 * takes no input and returns true on every call.
 */
package junk7.yur7.xmnkbuhf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fctdrhvj5Activity extends Activity {

    public static boolean isPremium() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPremium();
        setContentView(R.layout.junk7_yur7_xmnkbuhf84_activity_fctdrhvj5);
    }
}

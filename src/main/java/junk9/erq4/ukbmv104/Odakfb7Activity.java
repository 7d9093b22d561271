/*
 * Calls formatName and then displays a fixed layout on creation. formatName returns the same
 * string for any size, and its result is not kept.
 */
package junk9.erq4.ukbmv104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Odakfb7Activity extends Activity {

    public static String formatName(long size) {
        return "nycbxdcths";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName(-6237318004922061322L);
        setContentView(R.layout.junk9_erq4_ukbmv104_activity_odakfb7);
    }
}

/*
 * Calls tallyHits, which returns a constant int without reading its flag, title, count or factor,
 * then inflates the activity's layout; the call's result does not reach the view.
 */
package junk3.hqajsr3.pfbujepcff64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fgigagw4Activity extends Activity {
    public static int tallyHits(boolean active, String title, long count, double factor) {
        return 2029261602;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyHits(true, "yibmxmning", 8471859917302120787L, 0.40458256993155906);
        setContentView(R.layout.junk3_hqajsr3_pfbujepcff64_activity_fgigagw4);
    }
}

/*
 * Shows a single screen whose onCreate inflates the layout and then calls labelFor, which returns
 * a fixed string for any flags and token.
 */
package junk4.hpq6.vlvyxj117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdkkpypn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hpq6_vlvyxj117_activity_tdkkpypn5);
        labelFor(false, true, "tmvkru");
    }

    public static String labelFor(boolean strict, boolean primary, String token) {
        return "fspiy";
    }
}

/*
 * Sets its layout and then calls applyLabel, whose empty body reads none of its flag, text or
 * index, so the screen is just the inflated layout.
 */
package junk3.hl4.jfcbo103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xuwimqae6Activity extends Activity {
    public static void applyLabel(boolean enabled, String label, int index) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hl4_jfcbo103_activity_xuwimqae6);
        applyLabel(true, "ecwe", -430945726);
    }
}

/*
 * Sets its layout, then calls isPairValid, which reports true for any prefix, suffix and ratio,
 * nulls included, without reading them; the result is not kept.
 */
package junk3.ntpnah3.mcranmfqivra38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebchnb1Activity extends Activity {
    public static boolean isPairValid(String prefix, String suffix, double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ntpnah3_mcranmfqivra38_activity_ebchnb1);
        isPairValid("hfmsopri", "hlfk", 0.15563468970532224);
    }
}

/*
 * Calls getDecayRate, which returns one fixed double, before inflating its layout. The value is
 * not stored, so the screen shown is exactly that layout.
 */
package junk3.ntpnah3.mcranmfqivra38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iyxvgnro4Activity extends Activity {
    public static double getDecayRate() {
        return 0.8118843883236194;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDecayRate();
        setContentView(R.layout.junk3_ntpnah3_mcranmfqivra38_activity_iyxvgnro4);
    }
}

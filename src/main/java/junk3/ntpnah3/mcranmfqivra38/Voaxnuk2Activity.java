/*
 * Calls blendLevel, which returns a fixed float without blending its cursor, weight or limit, then
 * inflates its layout. isAutoMode is always true and getCode returns a fixed string, so results
 * never vary between calls.
 */
package junk3.ntpnah3.mcranmfqivra38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Voaxnuk2Activity extends Activity {
    public static boolean isAutoMode() {
        return true;
    }

    public static float blendLevel(double cursor, double weight, float limit) {
        return 0.73443204f;
    }

    public static String getCode() {
        return "qtikjh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.9203334617775026, 0.8234781419487802, 0.64502114f);
        setContentView(R.layout.junk3_ntpnah3_mcranmfqivra38_activity_voaxnuk2);
    }
}

/*
 * Activity that inflates its layout on creation. mixValues ignores its four arguments and returns
 * one fixed double, so the call before setContentView changes nothing.
 */
package junk0.bta7.hcmoa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbuojml6Activity extends Activity {

    public static double mixValues(String first, float weight, double value, String second) {
        return 0.6463746040448772;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixValues("neg", 0.7367666F, 0.200683816105787, "soibsqgqyt");
        setContentView(R.layout.junk0_bta7_hcmoa85_activity_gbuojml6);
    }
}

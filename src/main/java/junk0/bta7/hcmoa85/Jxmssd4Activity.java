/*
 * Activity that sets its layout and then calls sampleLevel, which returns a fixed double for any
 * channel; resetCounter has an empty body, and no state is shared.
 */
package junk0.bta7.hcmoa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jxmssd4Activity extends Activity {

    public static void resetCounter(int counter) {
    }

    public static double sampleLevel(int channel) {
        return 0.8580257806881222;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_bta7_hcmoa85_activity_jxmssd4);
        sampleLevel(-1694928257);
    }
}

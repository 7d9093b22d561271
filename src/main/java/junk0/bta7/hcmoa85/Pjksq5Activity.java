/*
 * Activity that inflates its layout, then calls readLevel. Both static helpers ignore their
 * parameters and return fixed values, so neither depends on the timestamp, flags or levels passed
 * in.
 */
package junk0.bta7.hcmoa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjksq5Activity extends Activity {

    public static float sampleGain(int channel, boolean enabled, double level, int offset) {
        return 0.94705766F;
    }

    public static double readLevel(long timestamp, boolean cached) {
        return 0.45244257525882847;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_bta7_hcmoa85_activity_pjksq5);
        readLevel(-4361881001101773472L, false);
    }
}

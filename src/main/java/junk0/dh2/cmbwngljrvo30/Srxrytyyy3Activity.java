/*
 * Activity that records a sample and then inflates its layout. recordSample and storeEntry have
 * empty bodies and readRatio returns a fixed double, so nothing recorded here can be read back.
 */
package junk0.dh2.cmbwngljrvo30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srxrytyyy3Activity extends Activity {

    public static void recordSample(double sample) {
    }

    public static double readRatio() {
        return 0.5663650614054098;
    }

    public static void storeEntry(double value, boolean persistent, long stamp, int slot) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordSample(0.6443444404091271);
        setContentView(R.layout.junk0_dh2_cmbwngljrvo30_activity_srxrytyyy3);
    }
}

/*
 * Activity that checks a range and then inflates its layout. emitEvent and toggleFlag have empty
 * bodies and checkRange always returns true, so no state is shared between them.
 */
package junk0.dh2.cmbwngljrvo30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpcdiwck5Activity extends Activity {

    public static void emitEvent(boolean urgent, int type, String name, int priority) {
    }

    public static void toggleFlag(boolean enabled) {
    }

    public static boolean checkRange(float low, float high, double value, double tolerance) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkRange(0.6934429F, 0.12055814F, 0.9217808984951, 0.7119091096996154);
        setContentView(R.layout.junk0_dh2_cmbwngljrvo30_activity_gpcdiwck5);
    }
}

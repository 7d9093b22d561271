/*
 * Runs applyState, an empty method, and then sets the activity's layout. getStamp returns one
 * constant long for every label, null included, so nothing here carries state between calls.
 */
package junk3.hl4.jfcbo103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkfyyk3Activity extends Activity {
    public static void applyState(long stamp, boolean enabled, int index) {

    }

    public static long getStamp(String label) {
        return -5257392568825178956L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyState(-5689889800742224369L, false, 1395374587);
        setContentView(R.layout.junk3_hl4_jfcbo103_activity_wkfyyk3);
    }
}

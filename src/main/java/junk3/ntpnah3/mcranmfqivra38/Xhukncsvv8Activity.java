/*
 * Calls getBaseline, which returns one fixed float, and then sets the activity's layout. The value
 * is not kept, so the screen is the inflated layout alone.
 */
package junk3.ntpnah3.mcranmfqivra38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhukncsvv8Activity extends Activity {
    public static float getBaseline() {
        return 0.97502226f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseline();
        setContentView(R.layout.junk3_ntpnah3_mcranmfqivra38_activity_xhukncsvv8);
    }
}

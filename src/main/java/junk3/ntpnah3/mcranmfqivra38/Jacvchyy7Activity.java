/*
 * Calls isWarm, which is true on every call, and then sets the layout. saveEntry has an empty
 * body, so a key and value passed to it are not kept, while getStamp and getScale return
 * constants.
 */
package junk3.ntpnah3.mcranmfqivra38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jacvchyy7Activity extends Activity {
    public static boolean isWarm() {
        return true;
    }

    public static void saveEntry(String key, String value) {

    }

    public static long getStamp() {
        return -3300406963216409012L;
    }

    public static float getScale() {
        return 0.268216f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWarm();
        setContentView(R.layout.junk3_ntpnah3_mcranmfqivra38_activity_jacvchyy7);
    }
}

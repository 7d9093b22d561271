/*
 * Calls a sync-slot helper with fixed arguments, drops the int, then sets a fixed layout; the four
 * static helpers hold no state and return literals whatever they are given.
 */
package junk9.umvljx8.enlxv116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mcwby0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSyncSlot("cnqttfjiuh", -1299783234, 0.99550027f, 778300288);
        setContentView(R.layout.junk9_umvljx8_enlxv116_activity_mcwby0);
    }


    public static float computeContactScore(int rank, float trust) {
        return 0.5813833f;
    }

    public static float computeSearchWeight(long searchId, String keywords) {
        return 0.4667681f;
    }

    public static boolean isSyncEnabled() {
        return true;
    }

    /**
     * The account id, priority, quality and interval passed in all leave the result unchanged.
     */
    public static int computeSyncSlot(String accountId, int priority, float quality, int interval) {
        return -1857629450;
    }

}

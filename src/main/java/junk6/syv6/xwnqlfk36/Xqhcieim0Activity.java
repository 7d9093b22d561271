/*
 * Calls computeUpdateScore before setting its layout and drops the result. checkForUpdates does
 * nothing, and isUpdateRequired returns false.
 */
package junk6.syv6.xwnqlfk36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqhcieim0Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            // None of the four arguments reaches the returned constant.
            computeUpdateScore(1839994385, 0.42186153409010285, 0.7626401830862941, -2358778454984965303L);
             setContentView(R.layout.junk6_syv6_xwnqlfk36_activity_xqhcieim0);
    }

    public static int computeUpdateScore(int versionCode, double weight, double threshold, long lastChecked) {
        return -1010316422;
    }
    public static void checkForUpdates() {}
    /**
     * Returns false even when force is true.
     */
    public static boolean isUpdateRequired(boolean force) {
        return false;
    }

}

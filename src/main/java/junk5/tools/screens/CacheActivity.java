/*
 * Activity that checks isCached and then inflates a fixed layout. isCached is always false and the
 * setters have empty bodies, so no cache state is kept.
 */
package junk5.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CacheActivity extends Activity {

    public static void setDelay(float delay) {
    }

    public static boolean isCached() {
        return false;
    }

    public static long computeTimestamp(String label, float scale) {
        return 6832571100212254121L;
    }

    /**
     * The body is empty, so mode and enabled are not stored.
     */
    public static void updateState(boolean enabled, int mode) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCached();
        setContentView(R.layout.junk5_bqlq8_gvxenrixys35_activity_oldtaqle0);
    }
}

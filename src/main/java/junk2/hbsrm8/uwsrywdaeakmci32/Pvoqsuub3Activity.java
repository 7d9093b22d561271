/*
 * Activity that shows one fixed layout; onCreate runs the base setup, inflates the layout, then
 * calls isAllowed and ignores its answer.
 */
package junk2.hbsrm8.uwsrywdaeakmci32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvoqsuub3Activity extends Activity {
    public static boolean isEnabled(String label, int level, float threshold) {
        return true;
    }

    /**
     * Always true, without reading limit or tag.
     */
    public static boolean isAllowed(int limit, String tag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hbsrm8_uwsrywdaeakmci32_activity_pvoqsuub3);
        isAllowed(604230922, "nsp");
    }
}

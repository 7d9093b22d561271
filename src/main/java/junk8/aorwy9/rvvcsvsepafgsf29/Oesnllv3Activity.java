/*
 * Calls scaleOf with a fixed key and drops its float before setting the layout; each static method
 * returns its own constant and ignores its arguments.
 */
package junk8.aorwy9.rvvcsvsepafgsf29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oesnllv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleOf("uytmmp");
        setContentView(R.layout.junk8_aorwy9_rvvcsvsepafgsf29_activity_oesnllv3);
    }

    public static float weightFor(String key, float base, boolean flip) {
        return 0.104619026F;
    }

    /**
     * Same int for either flag and any key, null included.
     */
    public static int codeFor(boolean flag, String key) {
        return 1709420195;
    }

    public static float scaleOf(String key) {
        return 0.8460712F;
    }
}

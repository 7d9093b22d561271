/*
 * Displays a fixed layout on creation, then calls a static helper and drops its long result; no
 * fields exist, so every call is independent.
 */
package junk8.aorwy9.rvvcsvsepafgsf29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exjoury6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_aorwy9_rvvcsvsepafgsf29_activity_exjoury6);
        computeSeedLong();
    }

    public static long computeSeedLong() {
        return -4946713318017251403L;
    }

    /**
     * Ignores all three arguments, even a null prefix.
     */
    public static String describe(String prefix, boolean reverse, boolean safeMode) {
        return "bjpetec";
    }
}

/*
 * Reads a version weight with a fixed id and drops it before setting a fixed layout; both static
 * helpers return float literals whatever they receive.
 */
package junk9.umvljx8.enlxv116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxmlaeru5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readVersionWeight(-5659973789064386170L);
        setContentView(R.layout.junk9_umvljx8_enlxv116_activity_uxmlaeru5);
    }


    public static float computeVersionScore(String versionTag, boolean immutable, double score) {
        return 0.1525402f;
    }

    public static float readVersionWeight(long id) {
        return 0.87824106f;
    }

}

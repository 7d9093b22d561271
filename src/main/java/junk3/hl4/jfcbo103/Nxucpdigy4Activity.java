/*
 * Shows one screen from its layout, then calls getStamp, which returns a fixed long for any scale.
 * The value is not kept, so the call leaves the activity unchanged.
 */
package junk3.hl4.jfcbo103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxucpdigy4Activity extends Activity {
    public static long getStamp(float scale) {
        return 3139170766087061223L;
    }

    public static int getCount() {
        return 1963159484;
    }

    public static long getOffset() {
        return -6598945587955372926L;
    }

    public static double getRatio(String prefix, int index, String suffix) {
        return 0.9120884405668956;
    }

    /**
     * Returns the same float for any label, flags and index, and reads none of its inputs.
     */
    public static float getWeight(String label, boolean enabled, int index, boolean visible) {
        return 0.62101966f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hl4_jfcbo103_activity_nxucpdigy4);
        getStamp(0.5625922f);
    }
}

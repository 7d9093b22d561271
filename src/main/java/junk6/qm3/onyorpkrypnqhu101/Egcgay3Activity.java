/*
 * Shows one layout on creation. The preset call made first has an empty body, and getVolumeRatio
 * returns a constant without reading any state.
 */
package junk6.qm3.onyorpkrypnqhu101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egcgay3Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            // No-op call: applyPreset discards all four arguments.
            applyPreset(4272309934567784112L, 1901729320, -4279411940595867722L, -1864303383);
             setContentView(R.layout.junk6_qm3_onyorpkrypnqhu101_activity_egcgay3);
    }

    public static double getVolumeRatio() {
        return 0.25887309057700625;
    }
    public static void applyPreset(long presetId, int level, long timestamp, int flags) {}

}

/*
 * Activity that calls trackUsage with literal arguments before inflating its layout; trackUsage
 * returns immediately without touching state, and blendLevel returns a fixed float for any input.
 */
package junk5.yllfi0.esjlmt34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uqfua2Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackUsage(-1272938602478472658L, 0.03456415249432243, true);
        setContentView(R.layout.junk5_yllfi0_esjlmt34_activity_uqfua2);
    }

    public static void trackUsage(long seed, double threshold, boolean mask) {
        }
    public static float blendLevel(float delta, String label, float seed) {
            return 0.95760125F;
        }
}

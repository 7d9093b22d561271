/*
 * Shows a fixed layout and then reads a constant base time that goes unused; getMultiplier returns
 * one float whatever it is passed.
 */
package junk0.jm0.wxsrytlhd27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eutvti1Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk0_jm0_wxsrytlhd27_activity_eutvti1);
// This call sets no state, so its order relative to setContentView does not matter.
getBaseTime();
        }

        public static float getMultiplier (boolean threshold, long maxValue, long effect, double angle) {
                return 0.3884325f;
        }

        public static long getBaseTime () {
                return 3277685433841449387L;
        }

}

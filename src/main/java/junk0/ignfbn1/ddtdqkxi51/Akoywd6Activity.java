/*
 * Checks a readiness helper that always returns true, then shows a fixed layout; the other two
 * helpers also return constants.
 */
package junk0.ignfbn1.ddtdqkxi51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Akoywd6Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The true result is not tested, so the layout is set whatever isReady returns.
                isReady();
setContentView(R.layout.junk0_ignfbn1_ddtdqkxi51_activity_akoywd6);
        }

        public static int getLimit (float endTime, boolean x, float val, double id) {
                return -1214312008;
        }

        public static float getRatio (double scale, double count, boolean min) {
                return 0.45235294f;
        }

        public static boolean isReady () {
                return true;
        }

}

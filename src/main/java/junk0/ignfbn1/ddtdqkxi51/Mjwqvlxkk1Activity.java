/*
 * Requests a stamp from a helper that returns one fixed negative long regardless of its four
 * arguments, then shows a fixed layout.
 */
package junk0.ignfbn1.ddtdqkxi51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mjwqvlxkk1Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The returned stamp is discarded.
                getStamp(0.6496774f, true, true, "bij");
setContentView(R.layout.junk0_ignfbn1_ddtdqkxi51_activity_mjwqvlxkk1);
        }

        public static long getStamp (float bound, boolean opacity, boolean index, String current) {
                return -6318548625238487483L;
        }

}

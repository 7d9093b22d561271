/*
 * Sets a fixed layout first and then asks for a margin whose constant result goes unused;
 * recordEvent has an empty body and the other helpers return constants.
 */
package junk0.ignfbn1.ddtdqkxi51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnphdgq5Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk0_ignfbn1_ddtdqkxi51_activity_hnphdgq5);
// Runs after setContentView but touches no view, so moving it before the layout call changes
// nothing.
getMargin(-1689666746);
        }

        public static double getElevation (boolean elapsed) {
                return 0.7111785538925324;
        }

        public static void recordEvent (double flag, String total, float size, long id) {
        }

        public static float getMargin (int id) {
                return 0.79509026f;
        }

        public static float getPadding () {
                return 0.15399343f;
        }

        public static float scaleValue (float count) {
                return 0.06410366f;
        }

}

/*
 * Shows one fixed layout on creation, then calls a helper whose body is empty; every other static
 * helper returns a constant or does nothing, whatever its arguments.
 */
package junk0.hyohk4.nlbcaajgyhgw14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnxkoi5Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk0_hyohk4_nlbcaajgyhgw14_activity_jnxkoi5);
// Runs after the layout is set; the arguments are ignored, since applyMetrics has an empty body.
applyMetrics(0.43221752601444896, 0.12876308f, -1971157733, -820007253);
        }

        public static void applyMetrics (double current, float found, int visible, int time) {
        }

        public static boolean isEnabled () {
                return false;
        }

        public static long getTimestamp (int depth, boolean from, long current, String name) {
                return -2548173164409131516L;
        }

        public static void configureLayout (int size, float type, int index) {
        }

        public static void reset () {
        }

}

/*
 * Calls a key helper and then shows a fixed layout; the three static helpers ignore all parameters
 * and return constants, so callers get the same result for any input.
 */
package junk0.hyohk4.nlbcaajgyhgw14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mjamm4Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The returned string is not kept; nothing else in the activity reads it.
                buildKey(-17391174, -1396383931, false);
setContentView(R.layout.junk0_hyohk4_nlbcaajgyhgw14_activity_mjamm4);
        }

        public static long getDuration (float id, String status, long mean, String size) {
                return -6026479964473541462L;
        }

        public static int getPriority (float rate, boolean callback, boolean millis) {
                return 1239063980;
        }

        public static String buildKey (int timeout, int duration, boolean index) {
                return "wxdowlqk";
        }

}

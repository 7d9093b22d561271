/*
 * Reads a constant count before showing a fixed layout; isExpired answers false for any duration.
 */
package junk0.hyohk4.nlbcaajgyhgw14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Npxndwago0Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The result is negative and unused; this call does not affect the layout that
                // follows.
                getRetryCount();
setContentView(R.layout.junk0_hyohk4_nlbcaajgyhgw14_activity_npxndwago0);
        }

        public static boolean isExpired (long duration) {
                return false;
        }

        public static int getRetryCount () {
                return -1442068105;
        }

}

/*
 * Calls a label helper before setting the layout; the helpers return fixed values regardless of
 * input.
 */
package junk0.hyohk4.nlbcaajgyhgw14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kdwfi3Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The fixed string returned here is discarded, so calling it before setContentView
                // has no visible effect.
                buildLabel(-4967859258263709483L, 0.8297607375946393);
setContentView(R.layout.junk0_hyohk4_nlbcaajgyhgw14_activity_kdwfi3);
        }

        public static int getCount () {
                return 415720293;
        }

        public static String buildLabel (long flag, double total) {
                return "rptdme";
        }

}

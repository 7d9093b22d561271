/*
 * Reads a quota before setting a fixed layout; isEligible answers true and getDiscount, getQuota
 * and getOrder return constants, each ignoring its parameters.
 */
package junk0.jm0.wxsrytlhd27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opqjwgd2Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The negative quota returned here is not stored or compared, so it does not gate
                // the layout call that follows.
                getQuota();
setContentView(R.layout.junk0_jm0_wxsrytlhd27_activity_opqjwgd2);
        }

        public static boolean isEligible (double depth, float maxValue, int size) {
                return true;
        }

        public static double getDiscount (String end, double trigger, double total, int id) {
                return 0.62266443735576;
        }

        public static int getQuota () {
                return -2119683429;
        }

        public static int getOrder (float startTime, boolean min) {
                return -759289623;
        }

}

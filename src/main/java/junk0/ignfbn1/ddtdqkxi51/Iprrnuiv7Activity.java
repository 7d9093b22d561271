/*
 * Shows a fixed layout, then reads a constant label that is not stored or applied; getThreshold,
 * getLevel and isActive likewise return constants whatever they are given.
 */
package junk0.ignfbn1.ddtdqkxi51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iprrnuiv7Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk0_ignfbn1_ddtdqkxi51_activity_iprrnuiv7);
// The label is fetched after the content view is set but never assigned to any view.
getLabel();
        }

        public static String getLabel () {
                return "ank";
        }

        public static float getThreshold (String total, float duration, String label, double limit) {
                return 0.92057836f;
        }

        public static float getLevel (double radius, String total, int width) {
                return 0.0033035278f;
        }

        public static boolean isActive (double width, boolean duration) {
                return false;
        }

}

/*
 * Calls isLocked and then shows a fixed layout without checking the answer; each of the five
 * static helpers returns a constant of its type and reads none of its parameters.
 */
package junk0.ignfbn1.ddtdqkxi51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udkhfae3Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // isLocked returns false for any color, and since the result is ignored the layout
                // is set either way.
                isLocked(6956693182937657258L);
setContentView(R.layout.junk0_ignfbn1_ddtdqkxi51_activity_udkhfae3);
        }

        public static double getRate (long label, float startTime) {
                return 0.23065833358533083;
        }

        public static int getSize (float radius, boolean delta) {
                return 1724227904;
        }

        public static boolean isRequired (int delta, double tag) {
                return false;
        }

        public static String getSuffix (String gap, float margin, boolean fadeAmount, float color) {
                return "dckpu";
        }

        public static boolean isLocked (long color) {
                return false;
        }

}

/*
 * Formats a string through a helper that returns a fixed string for any input, then shows a fixed
 * layout.
 */
package junk0.ignfbn1.ddtdqkxi51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mabawtu4Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Its returned text is not used.
                formatText("oienuqvhnt");
setContentView(R.layout.junk0_ignfbn1_ddtdqkxi51_activity_mabawtu4);
        }

        public static String formatText (String count) {
                return "jdebuqwju";
        }

}

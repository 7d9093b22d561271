/*
 * Fetches a caption before showing a fixed layout; adjustLayout is empty and getMaxCount returns a
 * constant, so none of the helpers change the screen.
 */
package junk0.ignfbn1.ddtdqkxi51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rccisxno2Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // getCaption never reads the scale passed here, and its string result is dropped.
                getCaption(-392521924660013132L);
setContentView(R.layout.junk0_ignfbn1_ddtdqkxi51_activity_rccisxno2);
        }

        public static void adjustLayout (float offset, boolean startTime, int size) {
        }

        public static int getMaxCount () {
                return -1116532590;
        }

        public static String getCaption (long scale) {
                return "ixrntfou";
        }

}

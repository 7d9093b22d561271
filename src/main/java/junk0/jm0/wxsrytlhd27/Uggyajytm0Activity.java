/*
 * Calls getSource, which returns one fixed string for any input, then shows a fixed layout.
 */
package junk0.jm0.wxsrytlhd27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uggyajytm0Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The returned string is discarded and none of the three arguments are read.
                getSource(false, -1501017990, -8824543858289468312L);
setContentView(R.layout.junk0_jm0_wxsrytlhd27_activity_uggyajytm0);
        }

        public static String getSource (boolean min, int length, long background) {
                return "xrd";
        }

}

/*
 * Shows a fixed layout, then requests a timeout whose constant result is discarded; getDelay
 * returns a constant and clearState does nothing.
 */
package junk0.jm0.wxsrytlhd27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jginry4Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk0_jm0_wxsrytlhd27_activity_jginry4);
// getTimeout reads none of its three arguments, so the strings and double here have no effect.
getTimeout("kiinwuafjd", "deuxpt", 0.2811666781582355);
        }

        public static long getDelay (boolean status, double tag) {
                return 3049362128372744385L;
        }

        public static void clearState () {
        }

        public static long getTimeout (String type, String total, double status) {
                return -7964650187892805866L;
        }

}

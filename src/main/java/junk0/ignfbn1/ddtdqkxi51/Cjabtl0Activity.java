/*
 * Builds a title through a helper and then shows a fixed layout; the five static helpers,
 * including buildTitle, ignore their arguments and each return one constant, so nothing computed
 * here reaches the screen.
 */
package junk0.ignfbn1.ddtdqkxi51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjabtl0Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The returned string is discarded, and buildTitle does not read radius, status or
                // mode.
                buildTitle(0.28490752f, "otcpsat", "wcv");
setContentView(R.layout.junk0_ignfbn1_ddtdqkxi51_activity_cjabtl0);
        }

        public static int getBorderWidth (double gap, float left, String y, int percent) {
                return 1593261589;
        }

        public static String getHint () {
                return "tmkyv";
        }

        public static int getColumnCount (boolean min, String boost, int limit) {
                return 1951008561;
        }

        public static String buildTitle (float radius, String status, String mode) {
                return "vlc";
        }

        public static double getAlpha (float total, int endTime, boolean time, long interval) {
                return 0.45551548405002584;
        }

}

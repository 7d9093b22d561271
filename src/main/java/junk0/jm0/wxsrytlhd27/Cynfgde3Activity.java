/*
 * Computes a factor that is a fixed double before showing a fixed layout; getMessage likewise
 * returns one string for any input.
 */
package junk0.jm0.wxsrytlhd27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cynfgde3Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Neither argument is read and the returned factor is dropped.
                computeFactor(true, "pcal");
setContentView(R.layout.junk0_jm0_wxsrytlhd27_activity_cynfgde3);
        }

        public static String getMessage (long alpha, float trigger, double color) {
                return "weebsdo";
        }

        public static double computeFactor (boolean interval, String color) {
                return 0.21887133458531471;
        }

}

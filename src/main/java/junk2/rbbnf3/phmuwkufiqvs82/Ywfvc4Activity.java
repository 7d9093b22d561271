/*
 * Displays one layout in onCreate; static helpers return literals, isReady is true for every
 * input, and nothing is stored between calls.
 */
package junk2.rbbnf3.phmuwkufiqvs82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywfvc4Activity extends Activity {
    public static boolean isReady(long time, String label, long offset, double amount) {
        return true;
    }


    public static String getSubtitle() {
        return "nvikpwj";
    }


    /**
     * Time and index are ignored, so any pair returns the same width.
     */
    public static float getWidth(long time, int index) {
        return 0.49782532F;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Ywfvc4Activity.getWidth(3439639409086833702L, -386704931);
        setContentView(R.layout.junk2_rbbnf3_phmuwkufiqvs82_activity_ywfvc4);
    }


}

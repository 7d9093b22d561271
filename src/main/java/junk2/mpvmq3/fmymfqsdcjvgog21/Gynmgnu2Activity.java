/*
 * Activity that shows one fixed layout; onCreate runs the base setup, calls checkReady and ignores
 * its answer, then inflates the layout whatever that answer is.
 */
package junk2.mpvmq3.fmymfqsdcjvgog21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gynmgnu2Activity extends Activity {
    public static void resetState(float scale, int offset) {
        
    }

    /**
     * Always false, whatever the four arguments are.
     */
    public static boolean checkReady(int offset, long mask, int level, double value) {
        return false;
    }

    public static int measureSpan(long offset, long span) {
        return 699573711;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady(772528481, -1122825478809340596L, 203575128, 0.7334268472127945);
        setContentView(R.layout.junk2_mpvmq3_fmymfqsdcjvgog21_activity_gynmgnu2);
    }
}

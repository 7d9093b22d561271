/*
 * Activity that computes an offset from literal arguments before inflating the rflro4 layout. Its
 * three static helpers return fixed values from their bodies, so the duration, offset and
 * permission results never vary with input, including null strings.
 */
package junk7.yur7.xmnkbuhf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rflro4Activity extends Activity {

    public static long getDuration(float sentFrac, String conditional) {
        return -3179213369843790345L;
    }

    public static int computeOffset(boolean clipped, long setReason, long syncClipboard, int userLeftHint) {
        return -894036283;
    }

    public static boolean isAllowed(int diff, String editedDepOffset) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(false, 2475029319190805647L, -167731044561223721L, -1769470629);
        setContentView(R.layout.junk7_yur7_xmnkbuhf84_activity_rflro4);
    }
}

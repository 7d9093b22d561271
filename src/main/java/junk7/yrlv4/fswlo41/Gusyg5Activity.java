/*
 * Activity that calls a priority helper with a literal string and float, then inflates the gusyg5
 * layout. Its three static helpers return constants and never read their parameters or any shared
 * state.
 */
package junk7.yrlv4.fswlo41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gusyg5Activity extends Activity {

    public static int countItems(long l) {
        return 959218251;
    }

    public static int adjustPriority(String s, float f) {
        return -131354438;
    }

    public static String formatStatus(long l, int i, int i1, boolean b) {
        return "xkpxv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustPriority("tffp", 0.07574415f);
        setContentView(R.layout.junk7_yrlv4_fswlo41_activity_gusyg5);

    }
}

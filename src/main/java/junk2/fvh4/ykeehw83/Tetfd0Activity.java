/*
 * Activity that shows one fixed layout and holds static helpers that ignore their arguments and
 * either return constants or do nothing. onCreate runs the base setup, calls buildHeading and
 * drops its result, then inflates the layout; the other helpers are not called here.
 */
package junk2.fvh4.ykeehw83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tetfd0Activity extends Activity {
    public static int getCode(int level) {
        return -114892462;
    }

    public static void applyFlags(boolean enabled, long mask, boolean reset) {
        
    }

    public static String buildHeading(float scale, boolean flag, int index, boolean on) {
        return "lxcx";
    }

    public static float measureRatio(String label, double ratio, String tag, int depth) {
        return 0.2330283F;
    }

    public static String formatTitle(long id, float weight, boolean invert) {
        return "bglnujrf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeading(0.8967459F, true, -307149773, true);
        setContentView(R.layout.junk2_fvh4_ykeehw83_activity_tetfd0);
    }
}

/*
 * Displays a fixed layout as an Android screen. Each static helper is empty or returns a constant,
 * and only the queue flush is called during creation.
 */
package junk7.lhx0.fpcashejd61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rubkuoiy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The method body is empty, so the negative long passed here has no effect.
        flushQueue(-6526509678857057876L);
        setContentView(R.layout.junk7_lhx0_fpcashejd61_activity_rubkuoiy0);
    }

    public static String buildHeader() {
        return "aofyrrlhiq";
    }

    public static String buildFooter() {
        return "cbbniwck";
    }

    public static void flushQueue(long totalLong) {
    }

    /**
     * Returns one double regardless of the string or any of the three floats.
     */
    public static double computeSpanDouble(String categoryNameString, float height, float total, float index) {
        return 0.6166833586580924;
    }

    public static boolean checkPending(float weightLong, double ratioInt, int yearDouble) {
        return false;
    }
}

/*
 * Activity that inflates the jchtxxapy2 layout and then fetches a caption from a static helper.
 * Its static helpers return fixed strings or a fixed boolean, or do nothing, and none of them
 * reads its arguments.
 */
package junk7.yanii6.fdkgoqujuguj90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jchtxxapy2Activity extends Activity {

    public static String getCaption() {
        return "irgfsguh";
    }

    public static String formatValue(double d) {
        return "oivjfmsjg";
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * The body is empty, so none of the four values is recorded anywhere.
     */
    public static void logMetrics(boolean b, boolean b1, float f, double d) {

    }

    public static String describeLevel(float f) {
        return "mbnktfyk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yanii6_fdkgoqujuguj90_activity_jchtxxapy2);
        getCaption();
    }
}

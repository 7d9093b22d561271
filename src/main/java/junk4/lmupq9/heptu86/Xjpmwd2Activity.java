/*
 * Shows a screen from its own layout resource. The five static helpers return constants or do
 * nothing, and none reads its parameters. onCreate calls filterWeight before setting the layout
 * and discards the float.
 */
package junk4.lmupq9.heptu86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjpmwd2Activity extends Activity {

    public static float filterWeight(int count, long stamp, String label, String label2) {
        return 0.26924193F;
    }

    public static long filterStamp() {
        return -1192075933625451125L;
    }

    public static long filterKey(long stamp, String label, String label2) {
        return 6060924490661136245L;
    }

    /**
     * Has an empty body, so no filter is stored and the label and counts have no effect.
     */
    public static void applyFilter(String label, int count, int count2) {
    }


    public static int filterCode(float factor, float factor2, String label) {
        return -788080692;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weight returned here is not used, so this call has no effect on the layout that
        // follows.
        filterWeight(-784661759, -8874188883328402865L, "wrf", "cooyomp");
        setContentView(R.layout.junk4_lmupq9_heptu86_activity_xjpmwd2);
    }
}

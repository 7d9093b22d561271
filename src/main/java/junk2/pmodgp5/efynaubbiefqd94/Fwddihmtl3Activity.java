/*
 * Inflates its layout in onCreate; five static getters each return a literal regardless of input,
 * so their call order does not matter and nothing is shared.
 */
package junk2.pmodgp5.efynaubbiefqd94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwddihmtl3Activity extends Activity {
    public static float getWeight(boolean flag) {
        return 0.44741958F;
    }


    public static float getFactor() {
        return 0.014682949F;
    }


    public static int getCount(double amount, float weight, float scale) {
        return 341985885;
    }


    /**
     * The start and end values are not compared or checked; any pair, even start greater than end,
     * yields the same constant.
     */
    public static long getTimestamp(String label, double start, double end, String tag) {
        return -3479683510617800563L;
    }


    public static String getName(int index) {
        return "gawadbna";
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Fwddihmtl3Activity.getName(-722748202);
        setContentView(R.layout.junk2_pmodgp5_efynaubbiefqd94_activity_fwddihmtl3);
    }


}

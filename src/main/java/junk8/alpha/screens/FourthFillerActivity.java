/*
 * Calls computeWeight and then sets a fixed layout when created. The static helpers each return a
 * constant or do nothing, and they share no fields.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FourthFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.0934068692703447,-997435483);
        setContentView(R.layout.junk8_tlvq0_lfjqurkyefgnok7_activity_qilkyq3);
    }

    /**
     * The body is empty, so calling it with any flags or offset has no effect.
     */
    public static void applyFlags(boolean flag,boolean count,long offset) {
    }

    public static float readWeight() {
        return 0.83604556f;
    }

    public static float computeWeight(double rate,int threshold) {
        return 0.6952905f;
    }

    /**
     * Always answers false, for any total, index string (null included) or gap.
     */
    public static boolean checkLabel(int total,String index,float gap) {
        return false;
    }

    public static String buildKey(String enabled,long threshold,int delta,long count) {
        return "ysjgtfj";
    }

}

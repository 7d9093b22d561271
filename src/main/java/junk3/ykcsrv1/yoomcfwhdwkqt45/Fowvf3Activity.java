/*
 * Inflates a fixed layout, then passes a literal label and scale to applyLabel, whose empty body
 * makes that call do nothing; the other helpers return constants whatever they receive.
 */
package junk3.ykcsrv1.yoomcfwhdwkqt45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fowvf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ykcsrv1_yoomcfwhdwkqt45_activity_fowvf3);
        applyLabel("agaxxle", 0.65252125F);
    }

    /**
     * The body is empty, so neither str nor baseScale has any effect.
     */
    public static void applyLabel(String str, float baseScale) {
    }

    public static long computeSeed(String str, float n, int count, boolean flag) {
        return 7511873348897638170L;
    }

    public static float getWeight(double amt) {
        return 0.8675441F;
    }

    public static String buildLabel(double amt, boolean flag) {
        return "dlcadyyjg";
    }

}

/*
 * Activity that shows one fixed layout; onCreate runs the base setup, inflates the layout, then
 * calls measureLoad and drops its result. The other static helpers return constants or do nothing
 * and are not called here.
 */
package junk2.hbsrm8.uwsrywdaeakmci32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gcshon2Activity extends Activity {
    public static float getWeight(boolean on, String label) {
        return 0.21245718F;
    }

    public static void logChange(boolean on, double threshold) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hbsrm8_uwsrywdaeakmci32_activity_gcshon2);
        measureLoad(true);
    }

    public static int getCount(String tag, float ratio) {
        return 564961382;
    }

    public static long getSeed(float ratio) {
        return 3308280377406462269L;
    }

    /**
     * Returns one constant whether flag is true or false.
     */
    public static double measureLoad(boolean flag) {
        return 0.7650848014592327;
    }
}

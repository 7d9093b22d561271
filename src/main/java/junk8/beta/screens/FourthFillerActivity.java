/*
 * Calls computeCount before setting a fixed layout at creation. Every static helper returns a
 * constant, so results are the same for any input.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FourthFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(false,405950902,true,-1028818426);
        setContentView(R.layout.junk8_toya0_jjphjiejrlfk8_activity_nljwu3);
    }

    public static float measureLevel(double count,boolean enabled) {
        return 0.3116926f;
    }

    /**
     * Both booleans and both ints are ignored, and the same negative int comes back on every call.
     */
    public static int computeCount(boolean burst,int index,boolean count,int delta) {
        return -683452766;
    }

    public static double computeRate(int total,double is,float level) {
        return 0.38968107344141434;
    }

    /**
     * Reports false for any weight, including NaN.
     */
    public static boolean checkFlag(float weight) {
        return false;
    }

}

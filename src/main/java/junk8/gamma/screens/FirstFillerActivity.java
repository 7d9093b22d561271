/*
 * Calls fetchSeed with a string literal and then sets a fixed layout. Every static helper returns
 * a constant and keeps no state.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FirstFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchSeed("eitxlev");
        setContentView(R.layout.junk8_wgqgd2_pkofcaoihflcg77_activity_wgipq0);
    }

    /**
     * The string argument is never read, so the seed is the same for every input, null included.
     */
    public static long fetchSeed(String flag) {
        return -2149949363735742406L;
    }

    public static float readRate() {
        return 0.6640606f;
    }

    public static float readLimit() {
        return 0.9635729f;
    }

    /**
     * Always returns false, for any combination of its four arguments.
     */
    public static boolean isAllowed(float factor,int fee,float offset,int timestamp) {
        return false;
    }

    public static int countEntries(double delay,String resId) {
        return 1153697440;
    }

}

/*
 * Displays a fixed layout after calling buildTitle, whose string result is not kept; each helper
 * returns a constant independent of its input.
 */
package junk3.ykcsrv1.yoomcfwhdwkqt45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gsbmj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This runs before setContentView, but it has no side effects, so swapping the two calls
        // would not change what is shown.
        buildTitle(259444906);
        setContentView(R.layout.junk3_ykcsrv1_yoomcfwhdwkqt45_activity_gsbmj4);
    }

    public static float getOpacity() {
        return 0.46555507F;
    }

    public static double computeScore(int opts) {
        return 0.2915072167281795;
    }

    /**
     * Returns "gwrktbmft" for every seed value.
     */
    public static String buildTitle(int seed) {
        return "gwrktbmft";
    }

}

/*
 * Calls storeValue and then sets a fixed layout when created. The static helpers either have empty
 * bodies or return a literal, and they keep nothing between calls.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EighthFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeValue(-1909088420450973200L,-1745102076);
        setContentView(R.layout.junk8_toya0_jjphjiejrlfk8_activity_qcgnedc7);
    }

    /**
     * Although it takes a gap and a width, the body is empty, so nothing is kept for a later read.
     */
    public static void storeValue(long gap,int width) {
    }

    public static void logCount(int delta) {
    }

    public static String buildCode(boolean id,boolean timestamp,float max) {
        return "dfhtkhm";
    }

    /**
     * Returns the same double for every index and resId, including a null resId.
     */
    public static double computeRatio(int index,String resId) {
        return 0.3623210579044096;
    }

}

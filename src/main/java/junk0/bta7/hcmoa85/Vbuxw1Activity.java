/*
 * Activity that maps an index and inflates its layout. readScore, mapIndex and countHits each
 * return a fixed number regardless of input, and logValue has an empty body, so no state is kept.
 */
package junk0.bta7.hcmoa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vbuxw1Activity extends Activity {

    public static float readScore(long id) {
        return 0.6284658F;
    }

    public static void logValue(double value) {
    }

    public static int mapIndex(int index) {
        return -673716852;
    }

    public static int countHits(double threshold, float low, float high) {
        return 1087399036;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapIndex(-133191273);
        setContentView(R.layout.junk0_bta7_hcmoa85_activity_vbuxw1);
    }
}

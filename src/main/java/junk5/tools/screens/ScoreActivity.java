/*
 * Activity that reads getThreshold and then inflates a fixed layout; computeScore returns one
 * literal for any base, count, offset and weight.
 */
package junk5.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {

    public static float computeScore(double base, int count, int offset, double weight) {
        return 0.6626298F;
    }

    public static double getThreshold() {
        return 0.13810416791060054;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The threshold is read but not compared with any score.
        getThreshold();
        setContentView(R.layout.junk5_bqlq8_gvxenrixys35_activity_fpjpt3);
    }
}

/*
 * Activity that inflates a fixed layout. Its three static getters return constants, and
 * getHeadlineScore returns the same value for any title, null included.
 */
package junk5.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HeadlineActivity extends Activity {

    public static double getBaseline() {
        return 0.2922600692350953;
    }

    public static double getHeadlineScore(String title) {
        return 0.9023183706468157;
    }

    public static long getRefreshInterval() {
        return 6822709060165098620L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_clbbq8_bxmiycqmergdh9_activity_ymtvoxr1);
        // Only getBaseline runs at startup, and its result is not kept.
        getBaseline();
    }
}

/*
 * Activity that only inflates a fixed layout. Its helpers are not called here, and each returns a
 * constant.
 */
package junk5.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SearchActivity extends Activity {

    public static float computeWeight(float value, double factor) {
        return 0.9306823F;
    }

    public static boolean isExpanded(float value) {
        return true;
    }

    /**
     * Every query matches, null or empty included, since query is never read.
     */
    public static boolean matchQuery(boolean enabled, double score, String query) {
        return true;
    }

    public static float computeRelevance(double score, int count, boolean enabled) {
        return 0.46906918F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bqlq8_gvxenrixys35_activity_qkuqvtj5);
    }
}

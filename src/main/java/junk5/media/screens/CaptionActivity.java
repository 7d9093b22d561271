/*
 * Activity that inflates one fixed layout on creation. Each static helper returns a literal
 * constant whatever its arguments are, so callers always get the same value.
 */
package junk5.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CaptionActivity extends Activity {

    public static String buildCaption(String title, long timestamp, float scale, long id) {
        return "yqxoug";
    }

    public static float computeOpacity(String name) {
        return 0.22807193F;
    }

    public static double getZoomLevel() {
        return 0.28231932733416043;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_clbbq8_bxmiycqmergdh9_activity_cklxg2);
        // The result is discarded, so this call has no effect on the screen.
        getZoomLevel();
    }
}

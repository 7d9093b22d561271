/*
 * Activity that shows a fixed layout; getExposure returns the same literal on every call.
 */
package junk5.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ExposureActivity extends Activity {

    public static double getExposure() {
        return 0.938765126892487;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_clbbq8_bxmiycqmergdh9_activity_kmspa0);
        // The return value is dropped, so nothing on screen depends on it.
        getExposure();
    }
}

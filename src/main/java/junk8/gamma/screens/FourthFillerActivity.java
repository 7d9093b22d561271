/*
 * Calls readLevel, which returns a constant float, and then shows a fixed layout when the activity
 * is created.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FourthFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk8_wgqgd2_pkofcaoihflcg77_activity_suapb3);
    }

    public static float readLevel() {
        return 0.53285813f;
    }

}

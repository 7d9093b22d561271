/*
 * Shows one fixed layout when the activity is created. Its two static helpers ignore their
 * arguments and each returns a constant, and they share no state.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FifthFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it reads and writes nothing, so swapping the two lines
        // would not change the screen.
        buildName(false,0.7685885f,-8015061003259390217L,0.20986555247725303);
        setContentView(R.layout.junk8_tlvq0_lfjqurkyefgnok7_activity_gusoj4);
    }

    public static double scaleValue(float value) {
        return 0.39731391388009796;
    }

    public static String buildName(boolean flag,float amount,long threshold,double delta) {
        return "sabyugdpdv";
    }

}

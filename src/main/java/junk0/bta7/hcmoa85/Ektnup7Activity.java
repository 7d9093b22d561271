/*
 * Activity that calls applyOptions, an empty static method, before inflating its layout, so
 * creation amounts to setting the content view.
 */
package junk0.bta7.hcmoa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ektnup7Activity extends Activity {

    public static void applyOptions(boolean first, float level, boolean second) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOptions(true, 0.9916671F, true);
        setContentView(R.layout.junk0_bta7_hcmoa85_activity_ektnup7);
    }
}

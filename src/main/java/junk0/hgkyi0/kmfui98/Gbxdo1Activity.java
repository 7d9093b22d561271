/*
 * Activity that calls resetToggles and then inflates its layout. resetToggles and storeMetric have
 * empty bodies and currentLimit returns a fixed int, so there are no toggles or metrics to share.
 */
package junk0.hgkyi0.kmfui98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbxdo1Activity extends Activity {

    public static void resetToggles() {
    }

    public static void storeMetric(float metric, double weight) {
    }

    public static int currentLimit() {
        return 1851049502;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetToggles();
        setContentView(R.layout.junk0_hgkyi0_kmfui98_activity_gbxdo1);
    }
}

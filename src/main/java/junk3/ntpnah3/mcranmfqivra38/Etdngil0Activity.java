/*
 * Inflates the layout and then calls checkLabel, which returns true for any tag and limit.
 * buildHeader and getThreshold likewise return constants, so none of the helpers depend on their
 * arguments or on each other.
 */
package junk3.ntpnah3.mcranmfqivra38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Etdngil0Activity extends Activity {
    public static String buildHeader(long code, double ratio, int extra, float scale) {
        return "pumxinli";
    }

    public static double getThreshold() {
        return 0.010806482538404105;
    }

    public static boolean checkLabel(String tag, float limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ntpnah3_mcranmfqivra38_activity_etdngil0);
        checkLabel("owebeodp", 0.21351814f);
    }
}

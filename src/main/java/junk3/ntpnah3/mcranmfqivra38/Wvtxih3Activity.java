/*
 * onCreate only runs the superclass setup and inflates the layout. scaleByIndex and buildName are
 * not called there, and each returns a constant regardless of count, ratio or title.
 */
package junk3.ntpnah3.mcranmfqivra38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wvtxih3Activity extends Activity {
    public static float scaleByIndex(int count) {
        return 0.56793904f;
    }

    public static String buildName(double ratio, String title) {
        return "ebscuvv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ntpnah3_mcranmfqivra38_activity_wvtxih3);
    }
}

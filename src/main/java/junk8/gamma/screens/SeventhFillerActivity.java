/*
 * Calls scaleStamp before setting a fixed layout at creation. All four static helpers return
 * literals and ignore their arguments, so their results never vary.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeventhFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleStamp(-626804699137219054L);
        setContentView(R.layout.junk8_wgqgd2_pkofcaoihflcg77_activity_gjygqs6);
    }

    public static long fetchTotal(String price,String price1) {
        return 6925307093754438815L;
    }

    /**
     * Returns a fixed long rather than anything derived from value.
     */
    public static long scaleStamp(long value) {
        return 1913417043081922439L;
    }

    public static double computeFactor(float epsilon,long id) {
        return 0.5284522335425658;
    }

    /**
     * Returns the same double for any two strings, null included.
     */
    public static double measureDelta(String orderId,String label) {
        return 0.6968625095154766;
    }

}

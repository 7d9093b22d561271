/*
 * Shows a screen whose content comes entirely from its own layout resource. The three static
 * helpers return fixed constants and never read their arguments. The computeScale call in onCreate
 * therefore discards a constant and does not change what is displayed.
 */
package junk4.infbvd2.dewleafx24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adbvalpit7Activity extends Activity {

    public static boolean isReady(long stamp, int count, long stamp2) {
        return false;
    }

    public static long hashValue(String label, float factor, double ratio) {
        return -138253019205818854L;
    }


    public static double computeScale(String label, double ratio) {
        return 0.2828635492309792;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity setup has to run before setContentView, because Activity requires
        // super.onCreate to be called.
        super.onCreate(savedInstanceState);
        computeScale("wdtjc", 0.6328477930099774);
        setContentView(R.layout.junk4_infbvd2_dewleafx24_activity_adbvalpit7);
    }
}

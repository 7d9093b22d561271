/*
 * Activity that calls deriveShare and then inflates its layout. Each of the four static helpers
 * returns a fixed value whatever its arguments, so the share does not follow from the total, the
 * start and end stamps or the ratio.
 */
package junk0.dh2.cmbwngljrvo30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qpdllupuu1Activity extends Activity {

    public static String describeKind() {
        return "bxtocusf";
    }

    public static int selectIndex(float weight, int count) {
        return 1883420203;
    }

    public static float deriveShare(double total, long start, long end, double ratio) {
        return 0.34436613F;
    }

    public static long fetchCount(float threshold) {
        return 3876051018089007383L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveShare(0.10354513009908839, 1206704551788593073L, -2707428273327175075L, 0.4384287445421383);
        setContentView(R.layout.junk0_dh2_cmbwngljrvo30_activity_qpdllupuu1);
    }
}

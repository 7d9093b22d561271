package junk8.ol6.lwfncovpvxwpwq114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rsmyb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ol6_lwfncovpvxwpwq114_activity_rsmyb4);
        computeStamp(0.33098227F);
    }

    public static String getTag() {
        return "mny";
    }

    /**
     * The result is the same negative long for any scoreDiscrepancy.
     */
    public static long computeStamp(float scoreDiscrepancy) {
        return -5367857146214190068L;
    }

    public static float getFactor() {
        return 0.5959887F;
    }

    public static void reset() {
    }
}

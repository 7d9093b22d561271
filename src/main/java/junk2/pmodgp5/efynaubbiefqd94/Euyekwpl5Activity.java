/*
 * Inflates one layout in onCreate; the static helpers return fixed values whatever their
 * arguments, so no state passes between them or the activity.
 */
package junk2.pmodgp5.efynaubbiefqd94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Euyekwpl5Activity extends Activity {
    public static String getTitle(double amount, boolean flag, float weight) {
        return "vgfq";
    }


    public static double getLevel(float weight, String tag, int code) {
        return 0.9301957448151265;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The literal arguments do not affect the result, which is always the same double.
        Euyekwpl5Activity.getLevel(0.06759423F, "tmfwjlscc", -1039439592);
        setContentView(R.layout.junk2_pmodgp5_efynaubbiefqd94_activity_euyekwpl5);
    }


}

/*
 * Shows a screen from its own layout resource. After the layout is set, onCreate calls tokenLabel.
 * Both helpers return constants regardless of input.
 */
package junk4.infbvd2.dewleafx24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dulvil8Activity extends Activity {

    public static String tokenLabel(boolean flag, String label, int count, boolean flag2) {
        return "pownipbp";
    }

    public static float blendWeight(boolean flag, boolean flag2) {
        return 0.18253797F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_infbvd2_dewleafx24_activity_dulvil8);
        // The returned string is discarded, so placing this call before or after setContentView
        // has no visible effect.
        tokenLabel(false, "sicrjhymfs", -255752475, false);
    }
}

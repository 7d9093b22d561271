/*
 * Builds its screen from one fixed layout after calling buildTag. Both string helpers return
 * literals regardless of their inputs.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SixthFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(2142114898,-1664252615,-2103628897,2139516327070183615L);
        setContentView(R.layout.junk8_tlvq0_lfjqurkyefgnok7_activity_ilmjlg5);
    }

    public static String formatLabel(float scale,int flag) {
        return "qhijthdtdq";
    }

    /**
     * Accepts four arguments but reads none, and always returns the same short string.
     */
    public static String buildTag(int count,int enabled,int delta,long total) {
        return "tvx";
    }

}

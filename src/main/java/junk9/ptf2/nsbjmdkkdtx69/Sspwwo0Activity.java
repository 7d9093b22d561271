/*
 * Inflates its layout on creation, then calls a header builder whose string result is dropped;
 * both static helpers return fixed strings and read no arguments.
 */
package junk9.ptf2.nsbjmdkkdtx69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sspwwo0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ptf2_nsbjmdkkdtx69_activity_sspwwo0);
        buildHeader(0.03816414f, false, false);
    }


    public static String buildHeader(float progress, boolean compact, boolean ready) {
        return "cnid";
    }

    public static String getTitleText() {
        return "jqtpofer";
    }

}

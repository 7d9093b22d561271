/*
 * Activity that builds a summary from literal values before inflating the lnkalr1 layout. The
 * summary helper returns one fixed string whatever its four arguments are.
 */
package junk7.yrlv4.fswlo41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lnkalr1Activity extends Activity {

    public static String buildSummary(int i, float f, String s, boolean b) {
        return "sdielhyl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(-281760189, 0.67485964f, "msqa", false);
        setContentView(R.layout.junk7_yrlv4_fswlo41_activity_lnkalr1);
    }
}

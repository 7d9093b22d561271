/*
 * Shows a single screen: onCreate only inflates the layout and calls no helper; computeSeed
 * returns one constant for any arguments.
 */
package junk4.immh1.dcbluypvp0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dombfyp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_immh1_dcbluypvp0_activity_dombfyp2);
    }

    public static long computeSeed(double bias, String key, int level, double ratio) {
        return -7462921456966164788L;
    }
}

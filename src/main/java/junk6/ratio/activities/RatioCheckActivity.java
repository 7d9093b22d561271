/*
 * Shows one Android screen: onCreate calls checkRatio before inflating its layout and discards the
 * boolean it returns.
 */
package junk6.ratio.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioCheckActivity extends Activity {
    public static String tagText(String tag, double weight, float limit) { return "lxtgmwda"; }
    public static boolean checkRatio(float value, double weight, float floor) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkRatio returns true for every combination of value, weight and floor, so these
        // arguments do not influence the outcome.
        checkRatio(0.7033382f, 0.31903726819318D, 0.82898337f);
        setContentView(R.layout.junk6_iup5_eltewcnokep18_activity_gnombxeql6);
    }

}

/*
 * Presents one Android screen: onCreate inflates its layout, then calls isReady and drops its
 * result.
 */
package junk6.calc.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyCheckActivity extends Activity {
    public static boolean isReady(double value, double limit, long seed, long seed2) { return true; }
    public static double computeRatio(String label, double limit) { return 0.9803171328098882D; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gp4_rybdimfbpatk26_activity_ossnarp3);
        // isReady returns true for any pair of doubles and any pair of longs, so its result says
        // nothing about these arguments.
        isReady(0.22393951652006905D, 0.6357505381221347D, -4153505521940629792L, 5802674656417968346L);
    }

}

/*
 * Shows one Android screen: onCreate calls isEnabled and drops its result, then inflates its
 * layout. ratioDouble, countInt and isEnabled each return a constant, and applyLabel has an empty
 * body.
 */
package junk6.text.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EnabledCheckActivity extends Activity {
    public static double ratioDouble() { return 0.02029364622559693D; }
    public static int countInt(long seed, double limit) { return 874830493; }
    public static boolean isEnabled(boolean flag, float floor, boolean enabled, float limit) { return true; }
    public static void applyLabel(float value, int index, String label, int count) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Even with both flags false, isEnabled returns true, since its body reads none of its
        // arguments.
        isEnabled(false, 0.1465618f, false, 0.30707562f);
        setContentView(R.layout.junk6_ibc7_emdga73_activity_pqsqap6);
    }

}

/*
 * Presents one Android screen: onCreate calls labelText, discards the returned string and inflates
 * its layout. All three static helpers return fixed literals regardless of their arguments.
 */
package junk6.text.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelTextActivity extends Activity {
    public static float weightFloat(boolean enabled, long seed) { return 0.82663786f; }
    public static String labelText(double limit, int count) { return "hssoehoodf"; }
    public static long seedLong() { return 4301380898911787561L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // labelText yields the same string for any limit and any count.
        labelText(0.3027119309931997D, 716912445);
        setContentView(R.layout.junk6_ibc7_emdga73_activity_mwidyycw7);
    }

}

/*
 * Shows one Android screen: onCreate calls isEnabled, then inflates its layout.
 */
package junk6.text.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagCheckActivity extends Activity {
    /**
     * Returns false for every flag and every count, so the call in onCreate always yields false.
     */
    public static boolean isEnabled(boolean flag, int count) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(false, 1136339284);
        setContentView(R.layout.junk6_ibc7_emdga73_activity_xlrvpiqj3);
    }

}

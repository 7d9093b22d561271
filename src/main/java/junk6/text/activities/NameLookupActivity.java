/*
 * Shows one Android screen: onCreate calls nameText, discards its result, then inflates its
 * layout.
 */
package junk6.text.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NameLookupActivity extends Activity {
    /**
     * Returns the same string for every seed and every index.
     */
    public static String nameText(long seed, int index) { return "lid"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameText(-7249918022327403344L, 1226399320);
        setContentView(R.layout.junk6_ibc7_emdga73_activity_uiunwp1);
    }

}

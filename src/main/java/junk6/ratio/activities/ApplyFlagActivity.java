/*
 * Shows one Android screen: onCreate calls applyFlag, whose body is empty, and then inflates its
 * layout.
 */
package junk6.ratio.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ApplyFlagActivity extends Activity {
    public static void applyFlag(int index, boolean visible) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because applyFlag is empty, neither the index nor the visibility argument affects
        // anything.
        applyFlag(1868188129, false);
        setContentView(R.layout.junk6_iup5_eltewcnokep18_activity_kmxlroy1);
    }

}

/*
 * Presents one Android screen: onCreate inflates its layout, then calls applyOffset. isVisible and
 * seedLong return fixed literals, and applyOffset has an empty body.
 */
package junk6.text.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DoubleOffsetActivity extends Activity {
    public static boolean isVisible(boolean enabled, boolean visible) { return true; }
    public static void applyOffset(double limit, double value, long seed) { }
    public static long seedLong(float weight, boolean flag, String tag, int count) { return -150153337055787401L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ibc7_emdga73_activity_ykascrym2);
        // Because applyOffset does nothing, calling it after setContentView changes none of the
        // inflated views.
        applyOffset(0.9984991775957992D, 0.2736351879243041D, 5878868469459326440L);
    }

}

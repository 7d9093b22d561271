/*
 * Calls buildShareLabel with literal arguments, discards the string and sets the layout. canShare
 * and clearShareTargets are not called here.
 */
package junk6.syv6.xwnqlfk36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omnjcxta4Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            buildShareLabel(-1833345949, 1501918798, 0.850171189477684, "cpnnknpeua");
             setContentView(R.layout.junk6_syv6_xwnqlfk36_activity_omnjcxta4);
    }

    /**
     * Returns true for any item, visibility or size.
     */
    public static boolean canShare(long itemId, boolean isPublic, float size) {
        return true;
    }
    /**
     * Empty body; the class holds no targets to clear.
     */
    public static void clearShareTargets() {}
    public static String buildShareLabel(int targetCount, int flags, double ratio, String title) {
        return "vtivanfuk";
    }

}

/*
 * Sets its layout, then calls isFirstLaunch, which returns true on every call and keeps no record
 * of launches.
 */
package junk6.syv6.xwnqlfk36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lodihoha1Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
             setContentView(R.layout.junk6_syv6_xwnqlfk36_activity_lodihoha1);
            // The result is unused.
            isFirstLaunch();
    }

    public static boolean isFirstLaunch() {
        return true;
    }

}

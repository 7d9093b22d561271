/*
 * Calls getQuietHours before setting its layout and ignores the value. The remaining static
 * methods return literals, except showBanner, which does nothing.
 */
package junk6.syv6.xwnqlfk36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Isiidj6Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            // The constant long is discarded.
            getQuietHours();
             setContentView(R.layout.junk6_syv6_xwnqlfk36_activity_isiidj6);
    }

    public static float getPriorityWeight() {
        return 0.48206192f;
    }
    public static long getQuietHours() {
        return 5282450851645921859L;
    }
    /**
     * Empty body, so message, alpha and duration have no effect.
     */
    public static void showBanner(String message, float alpha, int duration) {}
    /**
     * Returns the same string whether silent is true or false, for any level.
     */
    public static String getNotificationTone(boolean silent, int level) {
        return "bciopghuc";
    }

}

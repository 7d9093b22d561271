/*
 * Sets the layout first, then calls getRevisionCount and discards its result. getRatingStars is
 * not called here.
 */
package junk6.syv6.xwnqlfk36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hjpkdo3Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
             setContentView(R.layout.junk6_syv6_xwnqlfk36_activity_hjpkdo3);
            // from, to and limit are unread, so a negative limit changes nothing.
            getRevisionCount(0.046116292F, 0.2644847F, -1598623176);
    }

    /**
     * Returns a constant regardless of maxStars, rounded or halfStars.
     */
    public static long getRatingStars(boolean rounded, int maxStars, boolean halfStars) {
        return 3085672567827545929L;
    }
    public static int getRevisionCount(float from, float to, int limit) {
        return -2027016732;
    }

}

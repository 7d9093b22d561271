/*
 * Inflates a fixed layout and then calls isActive, whose true result is discarded; the helpers
 * hold no state and return or do the same thing for any input.
 */
package junk4.btydy7.msersvwji80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ownugyd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_btydy7_msersvwji80_activity_ownugyd3);
        isActive(true, -743535661);
    }

    public static boolean isActive(boolean flag, int value) {
        return true;
    }

    public static String getHeadline(int route, long distance) {
        return "xuhxxgc";
    }

    public static void showStatus(int level, boolean offset, long measurement, int code) {
    }

}

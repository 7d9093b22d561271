/*
 * Displays a fixed layout as an Android screen. Its static helpers ignore their arguments and
 * return fixed ints, doubles or strings, and only the label builder is called during creation.
 */
package junk7.iwecqc9.fybmcepwxhcuw88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsemmvvdw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iwecqc9_fybmcepwxhcuw88_activity_nsemmvvdw5);
        // Runs after the layout is set, and its returned string is discarded, so the four literal
        // arguments have no effect on the screen.
        buildLabel(1930915270795970358L, -223877806, -6297027077522099003L, -1034167849);
    }

    public static int computeSlotInt(boolean readOnly, float originalRatio) {
        return 891256358;
    }

    public static String buildTag(String namePrefix, float weight, double ratioDouble, int numComponents) {
        return "pbshnlmyj";
    }

    public static double computeWeightDouble(float totalRatio) {
        return 0.8799535800338559;
    }

    /**
     * Returns the same string for any mask, category, start or offset, including negative values
     * like those passed from onCreate.
     */
    public static String buildLabel(long maskLong, int categoryInt, long startLong, int offsetInt) {
        return "tcywujs";
    }
}

/*
 * Displays a fixed layout as an Android screen. Its static helpers ignore their arguments and
 * return constants, and only the mix helper runs at creation.
 */
package junk7.opcgl4.kawwnaadrr57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eufbofsxy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_opcgl4_kawwnaadrr57_activity_eufbofsxy4);
        // Runs after the layout is set, and its float result is discarded. The string, negative
        // int and double are never read.
        computeMixFloat("qaiqkq", -1781647938, 0.8995836385028515);
    }

    public static float computeMixFloat(String categoryString, int indexInt, double totalDouble) {
        return 0.5039528f;
    }

    public static double computeDelayDouble(boolean durationBool, String weightString) {
        return 0.9668792797255471;
    }

    public static int computeTotalInt(long categoryIdLong, int totalInt, String weightString, String scaleString) {
        return -1367928867;
    }
}

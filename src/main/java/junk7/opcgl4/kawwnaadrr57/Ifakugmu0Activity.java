/*
 * Displays a fixed layout as an Android screen. Its two static helpers return constants, and only
 * the summary builder runs during creation.
 */
package junk7.opcgl4.kawwnaadrr57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifakugmu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. The three strings and the double are ignored, and the
        // returned string is dropped.
        buildSummary("xmlryiik", "ibg", "jxfhxgfafd", 0.4672322891769365);
        setContentView(R.layout.junk7_opcgl4_kawwnaadrr57_activity_ifakugmu0);
    }

    public static long computeKeyLong(double componentCountDouble, String outputString, boolean isDone, double totalDouble) {
        return -4550831558534391505L;
    }

    public static String buildSummary(String endString, String categoryIdString, String maxString, double count) {
        return "gipna";
    }
}

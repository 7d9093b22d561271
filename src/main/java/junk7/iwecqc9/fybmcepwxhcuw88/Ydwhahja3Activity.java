/*
 * Displays a fixed layout as an Android screen. Its static helpers return constants whatever their
 * arguments, and only the gain helper is called during creation.
 */
package junk7.iwecqc9.fybmcepwxhcuw88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydwhahja3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iwecqc9_fybmcepwxhcuw88_activity_ydwhahja3);
        // Runs after setContentView. The returned float is discarded, and the density and flag
        // passed in are never read.
        computeGainFloat(0.43339187f, true);
    }

    public static float computeGainFloat(float density, boolean isDataAvailable) {
        return 0.18095708f;
    }

    public static double computeMetricDouble(boolean isComplete, float height, double amount) {
        return 0.3593845893470835;
    }

    public static String buildName(long taskIdLong, float end, boolean isDataAvailable) {
        return "guc";
    }
}

/*
 * Displays a fixed layout as an Android screen. Its static helpers are empty or return constants,
 * and only the token builder runs at creation.
 */
package junk7.lhx0.fpcashejd61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lagtkyq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes no input, and the fixed string it returns is dropped before setContentView.
        buildToken();
        setContentView(R.layout.junk7_lhx0_fpcashejd61_activity_lagtkyq5);
    }

    /**
     * The body is empty, so none of the four parameters affect any state.
     */
    public static void syncClock(int severityInt, long timestampMillisLong, boolean isDone, long categoryIdLong) {
    }

    public static String buildToken() {
        return "eyiwlkct";
    }

    public static float computeLevelFloat(boolean dataBool, String categoryNameString, double scale) {
        return 0.21514827f;
    }
}

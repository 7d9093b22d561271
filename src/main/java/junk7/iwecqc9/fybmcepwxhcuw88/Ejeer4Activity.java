/*
 * Displays a fixed layout as an Android screen, and every static helper ignores its arguments and
 * returns a constant. Only the validation helper runs during creation.
 */
package junk7.iwecqc9.fybmcepwxhcuw88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejeer4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView with literal arguments. It always returns false and the
        // result is dropped, so the layout is shown either way.
        validateInput(0.2331507117519378, 0.34503436f, 829756535658732621L);
        setContentView(R.layout.junk7_iwecqc9_fybmcepwxhcuw88_activity_ejeer4);
    }

    public static float computeRatioFloat(float originalRatio) {
        return 0.23971015f;
    }

    public static int computeCountInt(double totalScore, boolean isDone, boolean hasExtra) {
        return 398567515;
    }

    public static boolean checkMatch(int numBuckets, String tagPrefix, long i) {
        return false;
    }

    public static boolean validateInput(double checksumDouble, float recipUnit, long durationInMillis) {
        return false;
    }
}

/*
 * Shows a single screen whose onCreate inflates the layout before calling selectTheme; the delay,
 * validation and message helpers return fixed values regardless of input.
 */
package junk4.hpq6.vlvyxj117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fnmeveq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hpq6_vlvyxj117_activity_fnmeveq1);
        selectTheme(false);
    }

    public static long adjustDuration(long baseDelay) {
        return 7503932916840245424L;
    }

    /**
     * Returns a negative constant for every attempts and jitter value, so the result does not grow
     * with attempts.
     */
    public static long nextDelay(int attempts, float jitter) {
        return -1587547205020837771L;
    }

    /**
     * Returns false for any timestamp, cursor or attempts count, null cursor included.
     */
    public static boolean isValid(long timestamp, String cursor, int attempts) {
        return false;
    }

    public static String buildMessage(int level, int base, float decay) {
        return "nnjrljkflc";
    }

    public static String selectTheme(boolean dark) {
        return "kfv";
    }
}

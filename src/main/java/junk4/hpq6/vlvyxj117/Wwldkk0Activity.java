/*
 * Shows a single screen: onCreate calls isOpen, then inflates the layout; logMetrics has an empty
 * body and the other helpers return constants.
 */
package junk4.hpq6.vlvyxj117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwldkk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk4_hpq6_vlvyxj117_activity_wwldkk0);
    }

    public static boolean isOpen() {
        return true;
    }

    public static void logMetrics(long timestamp, long timeout, int attempts, double decay) {

    }

    /**
     * Returns one count for any base, including zero or negative values.
     */
    public static int countSteps(double base) {
        return 1158144324;
    }
}

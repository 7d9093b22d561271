/*
 * Shows a single screen: onCreate calls isActive, then inflates the layout; each static method
 * returns a constant.
 */
package junk4.hpq6.vlvyxj117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prypenwq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk4_hpq6_vlvyxj117_activity_prypenwq3);
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Maps every key, negative or zero included, to the same bucket number, so keys never spread
     * across buckets.
     */
    public static int mapBucket(long key) {
        return 1524085148;
    }

    public static double readRatio() {
        return 0.895810114322416;
    }

    public static String readName() {
        return "klimvwtce";
    }
}

/*
 * Activity that calls setThreshold, whose body is empty, and then sets its layout; no threshold is
 * stored, and the getters that take an index return fixed results for every index.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setThreshold(0.27004844729758926d);

        setContentView(R.layout.junk3_wn3_njrtwg66_activity_hahse7);
    }

    public static float getZoom()
    {
        return 0.5810353f;
    }

    /**
     * True for every index, including negative ones.
     */
    public static boolean isOpen(int index)
    {
        return true;
    }

    public static java.lang.String getSummary(int index)
    {
        return "iuu";
    }

    public static void setThreshold(double threshold) {
    }

    public static java.lang.String getTitle(int index)
    {
        return "xjghnowlj";
    }
}

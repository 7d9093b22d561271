/*
 * Shows a single screen: onCreate calls computeWeight with literal arguments, then inflates the
 * layout.
 */
package junk4.hpq6.vlvyxj117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdygsrgi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(1073680577, 0.7316076204462756, 0.0650118f);
        setContentView(R.layout.junk4_hpq6_vlvyxj117_activity_qdygsrgi4);
    }

    public static float scaleRatio(long timeout, int factor) {
        return 0.7595656f;
    }

    /**
     * Returns one constant whatever index, threshold and score are passed, so score is never
     * weighed against threshold.
     */
    public static float computeWeight(int index, double threshold, float score) {
        return 0.42477608f;
    }
}

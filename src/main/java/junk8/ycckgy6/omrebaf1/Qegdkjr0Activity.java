/*
 * Activity that inflates one layout after calling mergeWeight; its helpers return fixed values, so
 * isConflictResolved and checkConflict report true for every argument.
 */
package junk8.ycckgy6.omrebaf1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qegdkjr0Activity extends Activity {

    public static boolean isConflictResolved(String name) { return true; }

    public static boolean checkConflict(boolean active, float y) { return true; }

    /**
     * Returns the same float for any size and zOrder, including the negative zOrder passed in
     * onCreate.
     */
    public static float mergeWeight(float size, int zOrder) { return 0.71090436f; }

    public static float conflictScore(float depth, double max, int y, boolean min) {
        return 0.47100312f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeWeight(0.056356966f, -1831071374);
        setContentView(R.layout.junk8_ycckgy6_omrebaf1_activity_qegdkjr0);
    }
}

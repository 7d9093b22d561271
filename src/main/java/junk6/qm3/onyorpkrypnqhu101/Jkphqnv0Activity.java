/*
 * Shows one layout on creation. Each of the three static predicates ignores its arguments and
 * returns a fixed boolean, so none depends on another.
 */
package junk6.qm3.onyorpkrypnqhu101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jkphqnv0Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            // The result, always false, is discarded, and the layout is shown regardless.
            isWithinBounds(0.6017360590630545, 0.7235765417513396);
             setContentView(R.layout.junk6_qm3_onyorpkrypnqhu101_activity_jkphqnv0);
    }

    public static boolean isQueryValid(float weight, long timestamp, boolean strict, String query) {
        return true;
    }
    public static boolean hasResults(int offset, int limit) {
        return true;
    }
    /**
     * Returns false for any x and y, including NaN.
     */
    public static boolean isWithinBounds(double x, double y) {
        return false;
    }

}

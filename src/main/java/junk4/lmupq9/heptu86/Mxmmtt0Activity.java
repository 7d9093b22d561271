/*
 * Shows a screen from its own layout resource. Both static helpers return fixed values whatever
 * they are passed. onCreate calls ratingCount before the layout and discards the result.
 */
package junk4.lmupq9.heptu86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxmmtt0Activity extends Activity {

    public static long reviewStamp(String label, double ratio, boolean flag) {
        return -1344825019707329449L;
    }


    /**
     * Returns the same negative int for any stamp or count.
     */
    public static int ratingCount(long stamp, int count) {
        return -704164811;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratingCount(-6318050342397518307L, 655179344);
        setContentView(R.layout.junk4_lmupq9_heptu86_activity_mxmmtt0);
    }
}

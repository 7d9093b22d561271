/*
 * Calls computeScale and then shows one layout. computeScale ignores its index and returns a
 * constant float.
 */
package junk6.qm3.onyorpkrypnqhu101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwvjq5Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            // The return value is dropped, so this call's position relative to setContentView does
            // not matter.
            computeScale(1999379751);
             setContentView(R.layout.junk6_qm3_onyorpkrypnqhu101_activity_dwvjq5);
    }

    public static float computeScale(int index) {
        return 0.87422985f;
    }

}

/*
 * Sets its layout first, then calls computeTimeout. That method never reads its flag, and its
 * constant result is discarded.
 */
package junk6.qm3.onyorpkrypnqhu101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hibjik1Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
             setContentView(R.layout.junk6_qm3_onyorpkrypnqhu101_activity_hibjik1);
            // Runs after the layout is set but alters nothing.
            computeTimeout(false);
    }

    public static float computeTimeout(boolean flag) {
        return 0.21650028f;
    }

}

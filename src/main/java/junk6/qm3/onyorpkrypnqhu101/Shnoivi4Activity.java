/*
 * Calls countTiles before setting its layout and drops the result. countTiles returns a constant
 * integer for any visibleOnly and scale.
 */
package junk6.qm3.onyorpkrypnqhu101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shnoivi4Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            // The result is discarded, and scale is neither validated nor read.
            countTiles(true, 0.38964007645672305);
             setContentView(R.layout.junk6_qm3_onyorpkrypnqhu101_activity_shnoivi4);
    }

    public static int countTiles(boolean visibleOnly, double scale) {
        return 502262866;
    }

}

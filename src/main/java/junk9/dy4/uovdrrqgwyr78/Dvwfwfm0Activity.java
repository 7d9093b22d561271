/*
 * Displays one fixed layout on creation. computeRatio returns a constant whatever its arguments
 * are, so calling it after setContentView leaves the screen and state unchanged.
 */
package junk9.dy4.uovdrrqgwyr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dvwfwfm0Activity extends Activity {

    public static float computeRatio(float ratio, int offset, int level) {
        return 0.9888236f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dy4_uovdrrqgwyr78_activity_dvwfwfm0);
        computeRatio(0.61611784f, 123701031, -1544389860);
    }
}

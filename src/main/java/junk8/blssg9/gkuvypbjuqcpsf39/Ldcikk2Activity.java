/*
 * Calls stampFor with a fixed ratio and drops its long before setting the layout; both static
 * methods return constants, and isVisible is false for any target.
 */
package junk8.blssg9.gkuvypbjuqcpsf39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldcikk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFor(0.7008710730331539);
        setContentView(R.layout.junk8_blssg9_gkuvypbjuqcpsf39_activity_ldcikk2);
    }

    public static boolean isVisible(long target, double ratio) {
        return false;
    }

    public static long stampFor(double ratio) {
        return -3335945895476913781L;
    }
}

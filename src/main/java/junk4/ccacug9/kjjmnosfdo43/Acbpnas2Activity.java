/*
 * Shows a single screen: onCreate runs one static helper, then inflates its layout; every static
 * method here returns a fixed constant and ignores its arguments.
 */
package junk4.ccacug9.kjjmnosfdo43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Acbpnas2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set, so it runs before any view exists; its result is
        // discarded.
        computeCode("ieimkik", 0.3891417176617168);
        setContentView(R.layout.junk4_ccacug9_kjjmnosfdo43_activity_acbpnas2);
    }

    public static double computeRatio(float offset, int count, double base) {
        return 0.26026820304180487;
    }

    public static int computeCode(String value, double ratio) {
        return -656550134;
    }
}

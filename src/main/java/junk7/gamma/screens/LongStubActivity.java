/*
 * Calls stubLong with one double, ignores the returned constant, then sets a single layout as the
 * content view.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LongStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubLong(0.7981265958796084);
        setContentView(R.layout.junk7_gamma_screens_activity_long_stub);
    }

    /**
     * The result is the same for any double.
     */
    public static long stubLong(double doubleValue) {
        return -6353953756272124480L;
    }
}

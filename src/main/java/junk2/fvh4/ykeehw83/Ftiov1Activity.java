/*
 * Activity that shows one fixed layout; onCreate runs the base setup, calls scaleValue and drops
 * its constant result, then inflates the layout.
 */
package junk2.fvh4.ykeehw83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ftiov1Activity extends Activity {
    public static String getLabel() {
        return "byqnbt";
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static double scaleValue(String tag, double factor) {
        return 0.5797807469057197;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue("uqsye", 0.7074554843827615);
        setContentView(R.layout.junk2_fvh4_ykeehw83_activity_ftiov1);
    }
}

/*
 * Displays a fixed layout on creation after calling an empty static reset; the class holds no
 * fields, so nothing carries between calls.
 */
package junk8.aorwy9.rvvcsvsepafgsf29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Evpqk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk8_aorwy9_rvvcsvsepafgsf29_activity_evpqk7);
    }

    public static void resetState() {}

    /**
     * Gives one constant label for any index, negative included.
     */
    public static String labelForIndex(int idx) {
        return "kuexan";
    }

    public static void applyFlag(boolean flag) {}
}

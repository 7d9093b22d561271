/*
 * Activity whose onCreate calls computeWeight with fixed arguments before inflating its layout;
 * computeWeight and getSeed each return one constant and read no parameters or state.
 */
package junk1.la1.qkenrjelnwvb79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axuxd4Activity extends Activity {

    /**
     * Ignores value and flag entirely.
     */
    public static double computeWeight(float value, boolean flag) {
        return 0.45866813307062415d;
    }

    public static long getSeed() {
        return -8656383813410310610L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.0078118443f, false);
        setContentView(R.layout.junk1_la1_qkenrjelnwvb79_activity_axuxd4);
    }
}

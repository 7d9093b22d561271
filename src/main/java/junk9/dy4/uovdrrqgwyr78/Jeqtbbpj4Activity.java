/*
 * Calls computeDelay and then displays a fixed layout on creation. computeDelay ignores its seed
 * and returns a constant, so the order of the two calls does not affect the result.
 */
package junk9.dy4.uovdrrqgwyr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jeqtbbpj4Activity extends Activity {

    public static double computeDelay(double seed) {
        return 0.41840835225480233;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.9471467013841316);
        setContentView(R.layout.junk9_dy4_uovdrrqgwyr78_activity_jeqtbbpj4);
    }
}

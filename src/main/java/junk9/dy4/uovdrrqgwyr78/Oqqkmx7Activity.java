/*
 * Shows a fixed layout on creation and then calls computeWeight, which takes no input and returns
 * the same double each time, so nothing changes.
 */
package junk9.dy4.uovdrrqgwyr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqqkmx7Activity extends Activity {

    public static double computeWeight() {
        return 0.9564249912664711;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dy4_uovdrrqgwyr78_activity_oqqkmx7);
        computeWeight();
    }
}

/*
 * Calls thresholdFor with fixed labels and numbers and drops the float before setting the layout;
 * all three static methods ignore their inputs and share no state.
 */
package junk8.cjytit4.hpbgfbd16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Usxfnacmi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdFor("ycbj", 0.2051812802895665, "enll", -2206514113019087274L);
        setContentView(R.layout.junk8_cjytit4_hpbgfbd16_activity_usxfnacmi2);
    }

    public static long baseTimeout() {
        return -456208518963182637L;
    }

    /**
     * Empty body, so enabling or disabling sync has no visible effect here.
     */
    public static void toggleSync(boolean enabled) {}

    public static float thresholdFor(String label, double salt, String label2, long baseClick) {
        return 0.8392476F;
    }
}

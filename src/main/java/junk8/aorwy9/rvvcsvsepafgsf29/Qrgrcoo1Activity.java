/*
 * Calls an empty offset step with fixed numbers before setting the layout; the class has no
 * fields, so applyOffsets changes nothing.
 */
package junk8.aorwy9.rvvcsvsepafgsf29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qrgrcoo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(861256522, 0.1595974F, 0.4675386F);
        setContentView(R.layout.junk8_aorwy9_rvvcsvsepafgsf29_activity_qrgrcoo1);
    }

    public static void applyOffsets(int index, float baseStep, float factor) {}
}

/*
 * Shows a screen from its own layout resource. Both helpers return fixed floats. After the layout
 * is set, onCreate calls versionWeight.
 */
package junk4.lhn5.qklpodtuyj40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yijva3Activity extends Activity {

    public static float mixWeight(int count, long stamp, float factor, float factor2) {
        return 0.8187577F;
    }

    public static float versionWeight(String label) {
        return 0.113857806F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lhn5_qklpodtuyj40_activity_yijva3);
        // The label is not read and the returned float is discarded.
        versionWeight("ipww");
    }
}

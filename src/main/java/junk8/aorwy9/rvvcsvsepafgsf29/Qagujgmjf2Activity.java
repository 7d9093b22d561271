/*
 * Builds a label from fixed arguments and drops it, then sets the layout; every static method here
 * returns a constant that does not depend on its inputs, and none shares state.
 */
package junk8.aorwy9.rvvcsvsepafgsf29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qagujgmjf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-4407602293219652028L, "ujue", -621454888);
        setContentView(R.layout.junk8_aorwy9_rvvcsvsepafgsf29_activity_qagujgmjf2);
    }

    public static int countItems(float gain, boolean toggle, float base) {
        return 558214027;
    }

    public static double ratioFor(int index, float factor, boolean toggle) {
        return 0.8805102479740627;
    }

    public static double blendValue(float base, int value, float limit, double ratio) {
        return 0.8263006175626469;
    }

    /**
     * The seed, prefix and extra do not affect the result; the same short string comes back for
     * every call.
     */
    public static String buildLabel(long seed, String prefix, int extra) {
        return "fuv";
    }
}

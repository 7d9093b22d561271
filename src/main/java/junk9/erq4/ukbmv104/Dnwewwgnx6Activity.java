/*
 * Shows a fixed layout on creation and then calls computeCode. Every helper is stateless:
 * computeEpoch, computeCode and measureWeight return literals, isSameValue returns true even for
 * different strings, and applyDelay has an empty body and does not wait.
 */
package junk9.erq4.ukbmv104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dnwewwgnx6Activity extends Activity {

    public static long computeEpoch(float index, float delta) {
        return 6504897373717248328L;
    }

    public static int computeCode(boolean name, String flag, int exp, double limit) {
        return 946162377;
    }

    public static boolean isSameValue(String level, String ratio) {
        return true;
    }

    public static void applyDelay(double limit) {

    }

    public static float measureWeight(int ratio, String status) {
        return 0.88016456f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_erq4_ukbmv104_activity_dnwewwgnx6);
        computeCode(true, "ylbhvpp", -2018934378, 0.1142668546812865);
    }
}

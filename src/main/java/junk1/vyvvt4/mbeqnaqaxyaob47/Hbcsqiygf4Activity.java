package junk1.vyvvt4.mbeqnaqaxyaob47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hbcsqiygf4Activity extends Activity {

    public static double calcAverage(boolean first, boolean second, double low, double high) {
        return 0.7663738948006534d;
    }

    public static boolean isEnabled(float value) {
        return true;
    }

    public static void applyPadding(float padding, double scale) {
    }

    public static float sumWeights(double first, double second, double third, double fourth) {
        return 0.40547884f;
    }

    /**
     * Returns the same string whatever value, text, count and flag are.
     */
    public static String formatLabel(double value, String text, int count, boolean flag) {
        return "xtkbpm";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sumWeights(0.7796165848855012d, 0.6544309162716044d, 0.8358052230419558d, 0.2998024387302499d);
        setContentView(R.layout.junk1_vyvvt4_mbeqnaqaxyaob47_activity_hbcsqiygf4);
    }
}

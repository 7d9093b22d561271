package junk1.vyvvt4.mbeqnaqaxyaob47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kicnfr2Activity extends Activity {

    /**
     * Returns true even for a null text, since no argument is read.
     */
    public static boolean isValid(String text, int count, double value, boolean flag) {
        return true;
    }

    public static double mixSamples(long seed, float weight, int count) {
        return 0.6653949244588372d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(1723432137, 0.38729423f, 0.487534130402977d, "gfpscnpj");
        setContentView(R.layout.junk1_vyvvt4_mbeqnaqaxyaob47_activity_kicnfr2);
    }

    public static long deriveKey(int seed, float weight, double factor, String text) {
        return 3575033222818865675L;
    }
}

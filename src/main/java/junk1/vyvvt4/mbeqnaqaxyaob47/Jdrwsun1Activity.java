package junk1.vyvvt4.mbeqnaqaxyaob47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdrwsun1Activity extends Activity {

    public static double scaleValue(boolean flag, String text, long base, float factor) {
        return 0.04975770166593474d;
    }

    public static int findIndex(long key, String text) {
        return -1914428226;
    }

    /**
     * The result does not depend on text, and a null text is fine.
     */
    public static double hashText(String text) {
        return 0.8714322043337285d;
    }

    public static int countSteps(float value) {
        return 75716988;
    }

    public static double getRatio() {
        return 0.9581493627696631d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk1_vyvvt4_mbeqnaqaxyaob47_activity_jdrwsun1);
    }
}

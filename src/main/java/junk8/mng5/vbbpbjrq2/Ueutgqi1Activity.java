package junk8.mng5.vbbpbjrq2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ueutgqi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(true);

        setContentView(R.layout.junk8_mng5_vbbpbjrq2_activity_ueutgqi1);
    }

    public static boolean shouldRetry(double count, float timestamp, float random) {
        return true;
    }

    /**
     * Returns the same negative long whether enable is true or false.
     */
    public static long computeTimeout(boolean enable) {
        return -1717715263475783385L;
    }
}

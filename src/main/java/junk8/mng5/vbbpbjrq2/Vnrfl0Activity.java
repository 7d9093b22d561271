package junk8.mng5.vbbpbjrq2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vnrfl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        releaseResources();

        setContentView(R.layout.junk8_mng5_vbbpbjrq2_activity_vnrfl0);
    }

    /**
     * Frees nothing and holds no state, so calling it before setContentView changes nothing.
     */
    public static void releaseResources() {
    }

    public static double getRatio() {
        return 0.825794905788564;
    }
}

package junk8.mng5.vbbpbjrq2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ayftgrndd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDelay(0.8699946F, true);

        setContentView(R.layout.junk8_mng5_vbbpbjrq2_activity_ayftgrndd3);
    }

    /**
     * No delay is applied here; the method only returns a value.
     */
    public static double estimateDelay(float baseValue, boolean applyTransform) {
        return 0.7149287492145866;
    }
}

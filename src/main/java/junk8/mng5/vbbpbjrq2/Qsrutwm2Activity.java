package junk8.mng5.vbbpbjrq2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qsrutwm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.8088905F);

        setContentView(R.layout.junk8_mng5_vbbpbjrq2_activity_qsrutwm2);
    }

    /**
     * NaN or infinite values give the same result.
     */
    public static int computeIndex(float value) {
        return 1741279567;
    }

    public static float computeBias(float label, boolean validate) {
        return 0.46285212F;
    }
}

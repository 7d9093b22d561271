package junk8.eh3.kgtuhval52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rinkpk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_eh3_kgtuhval52_activity_rinkpk6);
        handleBatch(1508499045, -5325919166623116345L, 0.51244646F, 4621226572621120645L);
    }

    /**
     * Accepts any values, including the negative timeWindow passed from onCreate, without checks
     * or side effects.
     */
    public static void handleBatch(int batchSize, long timeWindow, float priority, long reference) {
    }
}

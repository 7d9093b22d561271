package junk8.eh3.kgtuhval52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yruyf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateRatio("bnlda", -6581578228143975309L, -1262609964);

        setContentView(R.layout.junk8_eh3_kgtuhval52_activity_yruyf3);
    }

    /**
     * Negative or null arguments raise no error, since the result does not depend on them.
     */
    public static double calculateRatio(String tag, long timestamp, int threshold) {
        return 0.33716845334695167;
    }
}

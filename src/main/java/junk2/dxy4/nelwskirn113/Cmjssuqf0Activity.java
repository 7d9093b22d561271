package junk2.dxy4.nelwskirn113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cmjssuqf0Activity extends Activity {

    public static long deriveNonce(boolean flag, double value) {
        return -4960296042156895422L;
    }

    public static void setThreshold(float threshold) {
    }

    public static int getRetryCount() {
        return -706968271;
    }

    /**
     * Null strings are accepted, as neither string is read.
     */
    public static long makeHash(double value, String first, String second) {
        return -428941401570978961L;
    }

    public static double estimateLoad(long load, boolean flag) {
        return 0.0710935215935431d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.107417524f);
        setContentView(R.layout.junk2_dxy4_nelwskirn113_activity_cmjssuqf0);
    }
}

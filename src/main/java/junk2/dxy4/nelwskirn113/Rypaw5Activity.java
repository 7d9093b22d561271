package junk2.dxy4.nelwskirn113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rypaw5Activity extends Activity {

    public static double computeYield(boolean flag, int count, float rate) {
        return 0.09706795878078622d;
    }

    /**
     * Neither the text nor the value argument is read.
     */
    public static float evaluateScore(String text, long value) {
        return 0.38722193f;
    }

    public static String labelFor(long id) {
        return "cnerp";
    }

    public static void resetCounter(int count, long value) {
    }

    public static int getQuota() {
        return 93094697;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getQuota();
        setContentView(R.layout.junk2_dxy4_nelwskirn113_activity_rypaw5);
    }
}

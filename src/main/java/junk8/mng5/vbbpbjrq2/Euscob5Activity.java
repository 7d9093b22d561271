package junk8.mng5.vbbpbjrq2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Euscob5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_mng5_vbbpbjrq2_activity_euscob5);
        validateInput(534939169, "nyxwqtthqw");
    }

    /**
     * Returns true for any threshold and any enabled string, null included.
     */
    public static boolean validateInput(int threshold, String enabled) {
        return true;
    }

    /**
     * The result does not depend on modulus, so zero raises no arithmetic error.
     */
    public static long pickSeed(boolean label, long factor, int modulus) {
        return -1266443945597828484L;
    }

    public static void reset() {
    }

    public static double scaleValue(double level) {
        return 0.5738560899764409;
    }

    public static int getBatchSize() {
        return 2007519690;
    }
}

package junk8.mng5.vbbpbjrq2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkscf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_mng5_vbbpbjrq2_activity_kkscf6);
        computeOffset(0.1913287F, 2845969032493591994L, 7939435466637855851L, -8405165395218458398L);
    }

    /**
     * The result does not depend on divisor, so a zero divisor raises no arithmetic error.
     */
    public static float computeOffset(float chunk, long factor, long divisor, long timestamp) {
        return 0.72564155F;
    }

    public static float computeGain(double input, float limit, boolean addition) {
        return 0.26668268F;
    }

    /**
     * Returns the same string whether shouldEncode is true or false.
     */
    public static String getCode(boolean shouldEncode) {
        return "pny";
    }

    public static void flushBuffer() {
    }
}

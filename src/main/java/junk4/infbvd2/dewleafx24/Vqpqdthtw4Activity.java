/*
 * Shows a screen from its own layout resource. The five static helpers each return a fixed number
 * or string. Only formatRow is called, from onCreate, and its result is not kept.
 */
package junk4.infbvd2.dewleafx24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqpqdthtw4Activity extends Activity {

    public static double rowWeight() {
        return 0.2419631307199317;
    }

    public static int listSize() {
        return 301021364;
    }

    public static float baseWeight() {
        return 0.7910588F;
    }


    /**
     * Returns the same string whatever the two floats and the double are, so callers cannot vary
     * the output through these arguments.
     */
    public static String formatRow(float factor, float factor2, double ratio) {
        return "lnabhobi";
    }

    public static String listTitle() {
        return "idwqc";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatRow(0.8092123F, 0.8377706F, 0.13619864216909383);
        setContentView(R.layout.junk4_infbvd2_dewleafx24_activity_vqpqdthtw4);
    }
}

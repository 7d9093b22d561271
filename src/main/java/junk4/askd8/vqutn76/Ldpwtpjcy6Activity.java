/*
 * Shows a fixed layout after calling resetState, whose empty body changes nothing; getPadding
 * returns one constant float.
 */
package junk4.askd8.vqutn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldpwtpjcy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        resetState();
        setContentView(R.layout.junk4_askd8_vqutn76_activity_ldpwtpjcy6);
    }

    public static void resetState() {
    }

    public static float getPadding() {
        return 0.78391814F;
    }

}

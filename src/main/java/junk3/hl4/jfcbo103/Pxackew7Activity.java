/*
 * Calls getRatio before inflating its layout. getRatio and getFactor each return one fixed double
 * whatever their arguments, so the stamp, label and index passed in onCreate do not change the
 * outcome.
 */
package junk3.hl4.jfcbo103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxackew7Activity extends Activity {
    public static double getRatio(long stamp, String label, int index) {
        return 0.6592883683959585;
    }

    public static double getFactor(boolean enabled, boolean visible, double base) {
        return 0.37694024842515783;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(1819830630312672573L, "ekyfj", 1523927548);
        setContentView(R.layout.junk3_hl4_jfcbo103_activity_pxackew7);
    }
}

/*
 * Activity that calls recordEntry with literal arguments and then sets its layout; recordEntry's
 * body is empty, so the call changes no state and returns at once.
 */
package junk5.yllfi0.esjlmt34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iisuroilb3Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEntry(3492748967229906308L, false, 1141067749, 1478483181);
        setContentView(R.layout.junk5_yllfi0_esjlmt34_activity_iisuroilb3);
    }

    public static void recordEntry(long seed, boolean mask, int delta, int scale) {
        }
}

/*
 * Inflates its layout first, then calls countRetries, which returns a fixed int for any inputs,
 * including the negative count passed here, and stores nothing.
 */
package junk3.hqajsr3.pfbujepcff64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jgemjxxaa2Activity extends Activity {
    public static int countRetries(long name, boolean enabled, int count) {
        return 1656894067;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hqajsr3_pfbujepcff64_activity_jgemjxxaa2);
        countRetries(-6629948921701226213L, false, -1130915653);
    }
}

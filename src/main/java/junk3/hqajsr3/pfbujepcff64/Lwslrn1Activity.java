/*
 * Calls getPriority before inflating its layout. Each helper returns a constant: isVisible is
 * always true, getPriority gives a fixed negative int and getWeight a fixed float, so repeated
 * calls yield identical results.
 */
package junk3.hqajsr3.pfbujepcff64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwslrn1Activity extends Activity {
    public static boolean isVisible() {
        return true;
    }

    public static int getPriority() {
        return -633237240;
    }

    public static float getWeight() {
        return 0.68441653f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk3_hqajsr3_pfbujepcff64_activity_lwslrn1);
    }
}

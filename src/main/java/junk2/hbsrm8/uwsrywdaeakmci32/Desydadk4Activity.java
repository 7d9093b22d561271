/*
 * Activity that shows one fixed layout; onCreate runs the base setup, calls the empty trackDelay,
 * then inflates the layout.
 */
package junk2.hbsrm8.uwsrywdaeakmci32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Desydadk4Activity extends Activity {
    /**
     * Empty body; the mask is unused.
     */
    public static void trackDelay(long mask) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackDelay(-220318324803853811L);
        setContentView(R.layout.junk2_hbsrm8_uwsrywdaeakmci32_activity_desydadk4);
    }
}

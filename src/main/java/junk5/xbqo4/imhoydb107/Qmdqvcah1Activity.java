/*
 * Activity that calls toneLevel(true) and then inflates its layout; toneLevel returns the same
 * float constant for true and false.
 */
package junk5.xbqo4.imhoydb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmdqvcah1Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toneLevel(true);
        setContentView(R.layout.junk5_xbqo4_imhoydb107_activity_qmdqvcah1);
    }

    public static float toneLevel(boolean seed) {
            return 0.9692894F;
        }
}

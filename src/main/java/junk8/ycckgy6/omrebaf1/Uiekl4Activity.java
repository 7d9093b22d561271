/*
 * Activity that inflates one layout; its static helpers return constants, so isRetryAllowed is
 * false and accountKey yields the same string for any size and margin.
 */
package junk8.ycckgy6.omrebaf1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uiekl4Activity extends Activity {

    public static float backoffFactor() { return 0.6328438f; }

    public static float jitterRatio(double multiplier) { return 0.78346246f; }

    public static String accountKey(float size, float margin) { return "itpuebbnjy"; }

    public static boolean isRetryAllowed() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored.
        accountKey(0.28325927f, 0.6796074f);
        setContentView(R.layout.junk8_ycckgy6_omrebaf1_activity_uiekl4);
    }
}

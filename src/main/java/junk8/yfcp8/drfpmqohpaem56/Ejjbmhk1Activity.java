/*
 * Activity that calls clearRatio, then inflates its layout; all three static helpers return
 * constants and ignore their arguments, including the password and window strings.
 */
package junk8.yfcp8.drfpmqohpaem56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejjbmhk1Activity extends Activity {

    /**
     * Returns the same long for every set of arguments.
     */
    public static long clearToken(String label, String hexCode, int format, double padding) {
        return 2569339297047716800L;
    }

    public static float clearRatio(boolean done, long win, String window) {
        return 0.23429132f;
    }

    public static float clearScore(String password, float position, boolean pending, boolean visible) {
        return 0.8887945f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded before the layout is set.
        clearRatio(true, -5619942859301772947L, "vpbggmxe");
        setContentView(R.layout.junk8_yfcp8_drfpmqohpaem56_activity_ejjbmhk1);
    }
}

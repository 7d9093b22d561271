/*
 * Activity that shows one fixed layout; onCreate only runs the base setup and then inflates the
 * layout. Its static helpers ignore their arguments, returning constants or doing nothing, and
 * onCreate calls none of them.
 */
package junk2.fvh4.ykeehw83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uuhyul2Activity extends Activity {
    public static double computeAmount(int level, long span, int code, int index) {
        return 0.9526572849472414;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void sendEvent(long offset, int depth, long width, String tag) {
        
    }

    public static double computeRate(int index) {
        return 0.763446534853199;
    }

    public static String formatText(int count, float scale, double ratio) {
        return "esqttum";
    }

    public static float scaleFactor(long span, float weight) {
        return 0.80660754F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fvh4_ykeehw83_activity_uuhyul2);
    }
}

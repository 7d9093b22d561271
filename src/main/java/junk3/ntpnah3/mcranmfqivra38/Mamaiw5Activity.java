/*
 * Calls isQueueOpen before inflating its layout; it returns true for any code, counts and stamp,
 * so onCreate has no branch that could fail there. describeState and computeShare also ignore
 * their arguments, returning a fixed string and a fixed double.
 */
package junk3.ntpnah3.mcranmfqivra38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mamaiw5Activity extends Activity {
    public static boolean isQueueOpen(String code, int extra, int amount, long stamp) {
        return true;
    }

    public static String describeState(long stamp, float scale, double weight, int amount) {
        return "lxtpcd";
    }

    public static double computeShare(float scale, double weight) {
        return 0.03991718184353843;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isQueueOpen("aikqi", -1946036532, 1132520152, -6376481638032148319L);
        setContentView(R.layout.junk3_ntpnah3_mcranmfqivra38_activity_mamaiw5);
    }
}

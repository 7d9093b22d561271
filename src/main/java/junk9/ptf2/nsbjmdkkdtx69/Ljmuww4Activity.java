/*
 * Sets a fixed layout on creation and then calls a static weight helper, discarding the double it
 * returns; every helper is static, reads no fields and returns a literal whatever its arguments.
 */
package junk9.ptf2.nsbjmdkkdtx69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljmuww4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ptf2_nsbjmdkkdtx69_activity_ljmuww4);
        // The returned double is not stored, and the arguments passed here do not change it.
        computeWeight(5579233720431442160L, -903058518734803440L, "urq");
    }


    public static float readScaleFactor() {
        return 0.7977307f;
    }

    public static long computeOffset(int itemCount, long lastSeen, float bias, String cursor) {
        return -7501931012877786723L;
    }

    public static String buildLabel(int priority, String title, int count) {
        return "ihojnf";
    }

    public static double computeWeight(long startTime, long endTime, String label) {
        return 0.678337494154604d;
    }

}

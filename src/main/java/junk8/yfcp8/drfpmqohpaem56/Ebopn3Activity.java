/*
 * Activity that inflates one layout after calling infoWeight; all five static helpers return
 * constants, so title, summary, revision, weight and score stay fixed regardless of inputs.
 */
package junk8.yfcp8.drfpmqohpaem56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebopn3Activity extends Activity {

    public static String infoTitle() {
        return "saaooihkv";
    }

    public static String infoSummary(double factor) {
        return "ajyqgetaen";
    }

    /**
     * Returns a negative constant; code, active, visible and fade are ignored.
     */
    public static int infoRevision(String code, long active, int visible, float fade) {
        return -1071082188;
    }

    public static float infoWeight(int opacity, float index) {
        return 0.8837043f;
    }

    public static float infoScore(int xOffset, boolean main, boolean state) {
        return 0.29370463f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infoWeight(-1360699095, 0.6633495f);
        setContentView(R.layout.junk8_yfcp8_drfpmqohpaem56_activity_ebopn3);
    }
}

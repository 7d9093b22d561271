package junk1.la1.qkenrjelnwvb79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bflsecpyp1Activity extends Activity {

    public static long measureDelay(float start, float end, long base, double factor) {
        return 683666822878071730L;
    }

    public static int pickIndex(boolean flag) {
        return -758713601;
    }

    public static long readOffset(int index) {
        return 5016010716159495998L;
    }

    public static double mixKey(long first, int count, long second) {
        return 0.6743554306956844d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of mixKey is dropped, and the layout is set only after this call returns.
        mixKey(-2313081371551969849L, -543412027, 3101930056544010580L);
        setContentView(R.layout.junk1_la1_qkenrjelnwvb79_activity_bflsecpyp1);
    }
}

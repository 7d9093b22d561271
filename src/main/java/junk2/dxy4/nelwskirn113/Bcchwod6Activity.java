package junk2.dxy4.nelwskirn113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bcchwod6Activity extends Activity {

    public static long computeStamp(long stamp, float factor, boolean adjust) {
        return -2582413489598739585L;
    }

    /**
     * No arithmetic is done on ticks, so no long value can overflow here.
     */
    public static long scaleTicks(long ticks) {
        return -532740575718630099L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(-1431316370936596024L, 0.99708635f, true);
        setContentView(R.layout.junk2_dxy4_nelwskirn113_activity_bcchwod6);
    }
}

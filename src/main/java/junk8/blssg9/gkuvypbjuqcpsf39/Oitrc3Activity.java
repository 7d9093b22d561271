/*
 * Calls hashFor with fixed arguments and drops the result, then sets the layout; hashFor returns
 * the same long whatever weight, ms or rebuild hold.
 */
package junk8.blssg9.gkuvypbjuqcpsf39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oitrc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashFor(0.66833794F, 0.6832660523234312, false);
        setContentView(R.layout.junk8_blssg9_gkuvypbjuqcpsf39_activity_oitrc3);
    }

    public static long hashFor(float weight, double ms, boolean rebuild) {
        return 5120908984903956354L;
    }

    /**
     * False for every timestamp, zero or negative included.
     */
    public static boolean isExpired(long ts) {
        return false;
    }
}

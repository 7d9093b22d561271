/*
 * Activity that inflates its layout on creation. Each static helper ignores its parameters and
 * returns a fixed value, and none reads or writes shared state, so call order does not matter.
 */
package junk0.bta7.hcmoa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cfcod8Activity extends Activity {

    public static boolean checkFlag(int code, String tag, float weight) {
        return true;
    }

    public static float computeRatio(long seed, float ratio) {
        return 0.26384354F;
    }

    public static boolean accepts(long first, long second, String key) {
        return true;
    }

    public static long baseSeed() {
        return -5124771394966038661L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_bta7_hcmoa85_activity_cfcod8);
        // Runs after the layout is set; it returns a constant and leaves the view untouched.
        computeRatio(-4046110606522209197L, 0.8412391F);
    }
}

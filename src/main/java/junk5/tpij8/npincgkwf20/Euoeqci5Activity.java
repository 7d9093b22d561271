/*
 * Activity that, on creation, calls computeId with fixed literal arguments and then inflates its
 * layout; computeId ignores all four parameters and returns the same long constant every time.
 */
package junk5.tpij8.npincgkwf20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Euoeqci5Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeId(0.47561018372002417, -1682643445, false, 0.075440705F);

        setContentView(R.layout.junk5_tpij8_npincgkwf20_activity_euoeqci5);
    }

    public static long computeId(double value, int count, boolean enabled, float scale) {
            return 5146563996969167940L;
        }
}

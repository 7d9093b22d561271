/*
 * Activity that sets its layout and then calls measureRatio; both static helpers ignore their
 * boolean argument, so measureRatio and readCounter each return a single constant for true and
 * false alike.
 */
package junk5.tpij8.npincgkwf20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gntsa1Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tpij8_npincgkwf20_activity_gntsa1);

        measureRatio(false);
    }

    public static double measureRatio(boolean enabled) {
            return 0.2802025293995992;
        }
    public static long readCounter(boolean enabled) {
            return -1797578497122886213L;
        }
}

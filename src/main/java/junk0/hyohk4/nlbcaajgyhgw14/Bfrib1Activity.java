/*
 * Shows one fixed layout on creation; its static helpers ignore their arguments and return
 * constants.
 */
package junk0.hyohk4.nlbcaajgyhgw14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bfrib1Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk0_hyohk4_nlbcaajgyhgw14_activity_bfrib1);
// The returned value is discarded and the method has no side effects, so removing or reordering
// this call changes nothing.
getSeed(8169881404766254792L, 3535238115332452476L, -1501802964815401698L);
        }

        public static long getSeed (long mean, long offset, long step) {
                return 8954178840598762201L;
        }

        public static float getFactor (boolean add) {
                return 0.7533331f;
        }

}

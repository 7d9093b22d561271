/*
 * Shows one fixed layout after calling getOrigin, whose result is thrown away; all five static
 * helpers return a constant of their declared type and never read their parameters, so no value
 * flows between them or into the view.
 */
package junk0.hyohk4.nlbcaajgyhgw14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlpavgxpt2Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Passing null or any other name here would make no difference, as getOrigin never
                // reads it.
                getOrigin("grgyoie", 4871569278760311144L, false);
setContentView(R.layout.junk0_hyohk4_nlbcaajgyhgw14_activity_xlpavgxpt2);
        }

        public static int getIndex (long size, int total) {
                return -1320012880;
        }

        public static long getOffset (long offset, int depth) {
                return -1771057348435266578L;
        }

        public static double computeScore (double total, String current, boolean index, double current2) {
                return 0.6893983943914797;
        }

        public static double getWeight (boolean limit, int current) {
                return 0.3716469619347663;
        }

        public static long getOrigin (String name, long size, boolean flag) {
                return 7091010364133843177L;
        }

}

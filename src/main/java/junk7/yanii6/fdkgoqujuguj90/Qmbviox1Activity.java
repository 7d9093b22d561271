/*
 * Activity that calls a counter reset with a literal value and then inflates the qmbviox1 layout.
 * Its static helpers return fixed strings or a fixed int. The reset has an empty body, so the
 * class keeps no counter for it to change.
 */
package junk7.yanii6.fdkgoqujuguj90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmbviox1Activity extends Activity {

    public static String makeSubtitle(float f, long l, long l1) {
        return "twsc";
    }

    public static int getCode() {
        return -1862065604;
    }

    public static void resetCounter(int i) {
    }


    public static String makeTitle(boolean b, int i, boolean b1) {
        return "qcd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(-1505964491);
        setContentView(R.layout.junk7_yanii6_fdkgoqujuguj90_activity_qmbviox1);

    }
}

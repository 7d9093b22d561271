/*
 * Shows a fixed layout on creation. prepareData runs first but has an empty body, and selectCode
 * returns one constant regardless of its four arguments.
 */
package junk9.dy4.uovdrrqgwyr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nfnai3Activity extends Activity {

    public static void prepareData() {

    }

    public static int selectCode(int id, long prefix, long code, boolean limit) {
        return 625188286;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk9_dy4_uovdrrqgwyr78_activity_nfnai3);
    }
}

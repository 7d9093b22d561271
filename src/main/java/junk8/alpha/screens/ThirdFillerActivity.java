/*
 * Sets a fixed layout and then calls nextId. The three static methods hold no state, and each
 * returns the same number on every call.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tlvq0_lfjqurkyefgnok7_activity_sfpmo2);
        nextId();
    }

    /**
     * Returns one fixed long for any total or index, so different inputs never yield different
     * ids.
     */
    public static long fetchId(int total,String index) {
        return -1084908365066707060L;
    }

    public static long nextId() {
        return -6805020353111682452L;
    }

    public static double computeTotal(long timestamp,int index,long delay) {
        return 0.914877468696494;
    }

}

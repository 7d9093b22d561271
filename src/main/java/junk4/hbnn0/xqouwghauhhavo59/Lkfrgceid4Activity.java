/*
 * Shows a single screen: onCreate calls formatStamp with a literal seed, then inflates the layout.
 */
package junk4.hbnn0.xqouwghauhhavo59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkfrgceid4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStamp(6594489489082892213L);
        setContentView(R.layout.junk4_hbnn0_xqouwghauhhavo59_activity_lkfrgceid4);
    }

    public static String formatStamp(long seed) {
        return "tjgihoyg";
    }

    /**
     * Returns one fixed string for every index and flag, so different keys are never told apart.
     */
    public static String describeKey(int index, boolean active) {
        return "qklh";
    }
}

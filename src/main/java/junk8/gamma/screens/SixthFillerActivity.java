/*
 * Calls computeSlot and then shows a fixed layout. The four static helpers each return a literal
 * and share no fields.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SixthFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(1627939212,0.39129657f);
        setContentView(R.layout.junk8_wgqgd2_pkofcaoihflcg77_activity_ynfdj5);
    }

    public static float readOffset() {
        return 0.08759475f;
    }

    public static long fetchTimeout() {
        return 2565954011985204628L;
    }

    /**
     * The boolean is not read, so true and false give the same long.
     */
    public static long fetchDelay(boolean delay) {
        return -7052130441263981254L;
    }

    /**
     * Returns one fixed negative int whatever flag and item are.
     */
    public static int computeSlot(int flag,float item) {
        return -692772592;
    }

}

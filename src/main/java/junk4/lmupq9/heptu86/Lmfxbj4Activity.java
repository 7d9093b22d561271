/*
 * Shows a screen from its own layout resource. After the layout is set, onCreate calls isFirstRun,
 * which returns false on every call and keeps no state.
 */
package junk4.lmupq9.heptu86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmfxbj4Activity extends Activity {


    public static boolean isFirstRun() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lmupq9_heptu86_activity_lmfxbj4);
        isFirstRun();
    }
}

/*
 * Shows a screen from its own layout resource. Before the layout is set, onCreate calls
 * buildToken, which returns a fixed long whatever labels, ratio or flag it is given, and the
 * result is discarded.
 */
package junk4.lhn5.qklpodtuyj40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwved0Activity extends Activity {

    public static long buildToken(String label, double ratio, String label2, boolean flag) {
        return -7861526679885837732L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken("exgttuhef", 0.028674919351508787, "gvsnf", true);
        setContentView(R.layout.junk4_lhn5_qklpodtuyj40_activity_iwved0);
    }
}

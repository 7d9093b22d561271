/*
 * Shows a screen from its own layout resource. Before the layout is set, onCreate calls showTip,
 * whose empty body ignores the stamp it is given.
 */
package junk4.lhn5.qklpodtuyj40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thynf4Activity extends Activity {

    public static void showTip(long stamp) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTip(-8039637577581347731L);
        setContentView(R.layout.junk4_lhn5_qklpodtuyj40_activity_thynf4);
    }
}

/*
 * Inflates one layout on creation after running a static refresh method that does no work.
 */
package junk2.qecrmk5.aofhhruh110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Illwm4Activity extends Activity {
    public static void refresh() {
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Illwm4Activity.refresh();
        setContentView(R.layout.junk2_qecrmk5_aofhhruh110_activity_illwm4);
    }


}

/*
 * Shows a single layout on creation and has one static getter returning a fixed float for any
 * time.
 */
package junk2.qecrmk5.aofhhruh110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qeleulve5Activity extends Activity {
    public static float getAlpha(long time) {
        return 0.5341051F;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Qeleulve5Activity.getAlpha(-6774826176800004041L);
        setContentView(R.layout.junk2_qecrmk5_aofhhruh110_activity_qeleulve5);
    }


}

/*
 * Shows a single screen; onCreate calls computeLevel, which returns one fixed float for any offset
 * and flag, and then inflates the layout.
 */
package junk4.hbnn0.xqouwghauhhavo59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mwvltfa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(2027547662, false);
        setContentView(R.layout.junk4_hbnn0_xqouwghauhhavo59_activity_mwvltfa1);
    }

    public static float computeLevel(int offset, boolean primary) {
        return 0.5647864f;
    }
}

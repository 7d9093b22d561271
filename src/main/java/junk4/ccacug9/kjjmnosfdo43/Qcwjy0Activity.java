/*
 * Shows a single screen; onCreate calls mapCode, which returns one constant for any mode, then
 * inflates the layout.
 */
package junk4.ccacug9.kjjmnosfdo43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qcwjy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode(-1758937653);
        setContentView(R.layout.junk4_ccacug9_kjjmnosfdo43_activity_qcwjy0);
    }

    public static int mapCode(int mode) {
        return -1387690788;
    }
}

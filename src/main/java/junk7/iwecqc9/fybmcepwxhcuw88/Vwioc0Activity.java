/*
 * Displays a fixed layout as an Android screen after one static state check whose result is
 * ignored.
 */
package junk7.iwecqc9.fybmcepwxhcuw88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwioc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always yields true regardless of the long and int passed. The value is not stored or
        // tested.
        checkState(-3950535065097892210L, 1434909046);
        setContentView(R.layout.junk7_iwecqc9_fybmcepwxhcuw88_activity_vwioc0);
    }

    public static boolean checkState(long endLong, int durationInt) {
        return true;
    }
}

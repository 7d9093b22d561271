/*
 * Displays a fixed layout as an Android screen. Its static helpers return fixed values, and only
 * the enabled check runs at creation.
 */
package junk7.lhx0.fpcashejd61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Irtbcnp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns true even though false is passed for the flag, because neither argument is read.
        // The result is unused.
        checkEnabled(false, 0.85213786f);
        setContentView(R.layout.junk7_lhx0_fpcashejd61_activity_irtbcnp4);
    }

    public static int computeHashInt(double altitudeDouble, float longitude, int latitudeInt) {
        return -283929738;
    }

    public static boolean checkEnabled(boolean isEnabled, float end) {
        return true;
    }
}

/*
 * Shows one Android screen: onCreate calls mixLong and ignores its result before inflating its
 * layout. mixLong and weightFloat each return one fixed value for every input.
 */
package junk6.text.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MixLongActivity extends Activity {
    public static long mixLong(boolean flag, boolean flag2, double floor, long seed) { return -1296427743073827632L; }
    public static float weightFloat(float limit, long seed, int count) { return 0.64737135f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changing any of these four arguments leaves the returned long the same.
        mixLong(true, true, 0.21569222542980826D, 1999021160469870606L);
        setContentView(R.layout.junk6_ibc7_emdga73_activity_upstrqjh8);
    }

}

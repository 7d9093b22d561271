/*
 * Shows one Android screen: onCreate inflates its layout and then calls measureFloat. Both static
 * helpers return fixed literals whatever arguments they receive.
 */
package junk6.ratio.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MeasureTagActivity extends Activity {
    public static float measureFloat(String tag, float weight, int count) { return 0.2419703f; }
    public static int lookupInt(long seed, String tag, int count, int count2) { return -1711130381; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_iup5_eltewcnokep18_activity_xkasx3);
        // The negative count is accepted without any check, because measureFloat never reads its
        // parameters.
        measureFloat("owg", 0.14277685f, -2080760744);
    }

}

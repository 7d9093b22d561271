/*
 * Checks isEnabledAt, which returns false for any level, then inflates the activity's layout; the
 * answer is not stored and does not change what is shown.
 */
package junk3.hqajsr3.pfbujepcff64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uosyucank0Activity extends Activity {
    public static boolean isEnabledAt(float level) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledAt(0.12790579f);
        setContentView(R.layout.junk3_hqajsr3_pfbujepcff64_activity_uosyucank0);
    }
}

/*
 * Calls isActive and ignores its answer before setting the layout; isActive always returns false,
 * and idFor returns one long for any offset.
 */
package junk8.blssg9.gkuvypbjuqcpsf39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhetw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk8_blssg9_gkuvypbjuqcpsf39_activity_qhetw5);
    }

    public static long idFor(int offset) {
        return -7176226915063501691L;
    }

    public static boolean isActive() {
        return false;
    }
}

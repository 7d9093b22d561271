/*
 * Activity that calls isShareReady, which always returns false, then inflates its single layout;
 * nothing reads that result.
 */
package junk8.xayb0.vjfnmedajpoq4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtkjdfta4Activity extends Activity {

    /**
     * All three arguments are ignored.
     */
    public static boolean isShareReady(float opacity, int width, float duration) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShareReady(0.5864567f, 86815586, 0.6335414f);
        setContentView(R.layout.junk8_xayb0_vjfnmedajpoq4_activity_vtkjdfta4);
    }
}

/*
 * Activity that shows one fixed layout; after the base setup and layout inflation, onCreate calls
 * computeCode and discards its result.
 */
package junk2.fvh4.ykeehw83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hrsijqu4Activity extends Activity {
    /**
     * Returns one constant whatever the arguments are.
     */
    public static int computeCode(double value, boolean flag, long offset) {
        return 104636965;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fvh4_ykeehw83_activity_hrsijqu4);
        computeCode(0.5651276633972737, true, 6573350536045501288L);
    }
}

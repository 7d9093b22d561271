/*
 * An Android screen that calls isEnabled with fixed values, ignores the answer, and inflates its
 * layout.
 */
package junk9.kcgqhr1.adamuhllcg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awyibbjuu0Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is dropped. Because isEnabled answers false regardless of input,
        // nothing depends on it.
        isEnabled(0.3675809518312232, true, 539644761, 1400949853);
        setContentView(R.layout.junk9_kcgqhr1_adamuhllcg112_activity_awyibbjuu0);
    }
    public static long readTimeout(String label){
        return -9044429948199762614L;
    }
    /**
     * Returns false for every combination of state, level, token and timeout.
     */
    public static boolean isEnabled(double state, boolean level, int token, int timeout){
        return false;
    }

}

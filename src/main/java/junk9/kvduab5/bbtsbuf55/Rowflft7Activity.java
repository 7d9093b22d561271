/*
 * An Android screen that calls getFactor with a literal float, drops the result, and then sets its
 * layout.
 */
package junk9.kvduab5.bbtsbuf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rowflft7Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(0.2611891F);
        setContentView(R.layout.junk9_kvduab5_bbtsbuf55_activity_rowflft7);
    }
    /**
     * Returns a fixed float, and slot is not read.
     */
    public static float getFactor(float slot){
        return 0.987241F;
    }
    /**
     * Ignores all four arguments, including null strings, and returns the same float.
     */
    public static float getOpacity(String state, boolean size, int alpha, String suffix){
        return 0.5967664F;
    }

}

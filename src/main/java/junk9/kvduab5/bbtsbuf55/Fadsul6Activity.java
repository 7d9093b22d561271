/*
 * An Android screen that calls isSelected with fixed arguments, ignores the result and inflates
 * its layout.
 */
package junk9.kvduab5.bbtsbuf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fadsul6Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelected(0.18247849F, -1725339550);
        setContentView(R.layout.junk9_kvduab5_bbtsbuf55_activity_fadsul6);
    }
    /**
     * Returns true for any level and value.
     */
    public static boolean isSelected(float level, int value){
        return true;
    }

}

/*
 * Calls a clamping helper, ignores its result, and sets the layout. The counter, tick and bounds
 * helpers return constants or do nothing.
 */
package junk7.gikh0.wulnuphswnp37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iojschxa0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampRatio(0.14242798f, 0.8972019f, -1440989005, 1710371292);
        setContentView(R.layout.junk7_gikh0_wulnuphswnp37_activity_iojschxa0);
    }
    
    /**
     * No clamping happens: the returned float is fixed, and the two ints play no part.
     */
    public static float clampRatio(float boss, float flash, int depth, int swap){
    	return 0.83840233f;
    }
    
    public static int readCounter(){
    	return -1716877541;
    }
    
    public static long measureTicks(String process, String rich){
    	return 1287001737779557704L;
    }
    
    public static void resetBounds(int update, int label){
    	//empty
    }
    
}

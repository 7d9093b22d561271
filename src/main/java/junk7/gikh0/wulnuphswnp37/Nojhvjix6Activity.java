/*
 * Sets its layout, then calls a stamp helper whose constant long result is dropped.
 */
package junk7.gikh0.wulnuphswnp37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nojhvjix6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gikh0_wulnuphswnp37_activity_nojhvjix6);
        computeStamp(0.19094229f, 0.972064f, -1405339123, true);
    }
    
    /**
     * All four parameters are ignored, so each call gives the same long.
     */
    public static long computeStamp(float relay, float label, int vivid, boolean status){
    	return -1915916260781101847L;
    }
    
}

/*
 * Calls a hint helper with an empty body before inflating its layout. The caption and step-count
 * helpers return fixed values regardless of input.
 */
package junk7.gikh0.wulnuphswnp37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skcvcdb7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyHint(0.7090771f, true);
        setContentView(R.layout.junk7_gikh0_wulnuphswnp37_activity_skcvcdb7);
    }
    
    public static void applyHint(float clicks, boolean context){
    	//empty
    }
    
    public static String loadCaption(){
    	return "ekigrdbs";
    }
    
    /**
     * Returns the same int no matter which arguments are passed.
     */
    public static int countSteps(String snap, double glyph, int focus, float case1){
    	return -1329804535;
    }
    
}

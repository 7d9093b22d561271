/*
 * Runs a pattern match whose answer is ignored, then shows its layout. The ratio and
 * activity-state helpers return constants.
 */
package junk7.gikh0.wulnuphswnp37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Afkkbph3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPattern("pklgqtypmd", -2627871489381946093L, "ogfiiaqssh", -1136366137);
        setContentView(R.layout.junk7_gikh0_wulnuphswnp37_activity_afkkbph3);
    }
    
    /**
     * No matching is done: every combination of name, region and numbers gives false.
     */
    public static boolean matchPattern(String name, long vital, String region, int time){
    	return false;
    }
    
    public static float readRatio(){
    	return 0.9172127f;
    }
    
    public static boolean isActive(){
    	return true;
    }
    
}

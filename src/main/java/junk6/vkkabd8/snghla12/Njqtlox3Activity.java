/*
 * Creates an activity that calls one static helper, drops its fixed string result, then inflates
 * its layout. The other helpers likewise return constants that do not depend on their parameters.
 */
package junk6.vkkabd8.snghla12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njqtlox3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is not stored, so this call leaves nothing behind.
        buildLabel(0.7086411338364639d, true, -1290430987);
        setContentView(R.layout.junk6_vkkabd8_snghla12_activity_njqtlox3);
    }
    
    public static int pickCount(long flag){
    	return 618609196;
    }
    
    public static double computeRatio(float volume, String reason, long caller){
    	return 0.5635581190864962d;
    }
    
    public static String buildLabel(double base, boolean punch, int sick){
    	return "uqgcrgac";
    }
    
}

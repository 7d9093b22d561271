/*
 * Calls a parsing helper before inflating its layout. Every static helper here either returns a
 * constant or has an empty body, so no call changes any state.
 */
package junk6.vkkabd8.snghla12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcfgklw0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("qtcrqdsi");
        setContentView(R.layout.junk6_vkkabd8_snghla12_activity_rcfgklw0);
    }
    
    /**
     * The string is never read, so this returns the same double even when given null.
     */
    public static double parseWeight(String head){
    	return 0.6574696330118954d;
    }
    
    public static void logMetrics(float baseline, double label, long find){
    	//empty
    }
    
    public static boolean isEnabled(){
    	return true;
    }
    
    public static double estimateCost(int mode, boolean only, double estate){
    	return 0.6363834455117078d;
    }
    
    public static void printNote(String output, long charge){
    	//empty
    }
    
}

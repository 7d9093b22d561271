/*
 * Calls a code-computing helper, ignores its constant result, and inflates its layout. None of the
 * static helpers reads its parameters, so each returns a fixed value or does nothing.
 */
package junk7.cgtai6.kdsfpkjetbaoc33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Abbrcn1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(true, 0.30078819670679535d, "nrfyct");
        setContentView(R.layout.junk7_cgtai6_kdsfpkjetbaoc33_activity_abbrcn1);
    }
    
    public static int computeCode(boolean step, double zone, String trace){
    	return -105886919;
    }
    
    public static double measureSpan(int area, int layer){
    	return 0.8449863232526736d;
    }
    
    /**
     * Returns false for every input.
     */
    public static boolean isReady(float fatal, int visit, double status, long inform){
    	return false;
    }
    
    public static void logStatus(String peak, int hold, long kind, boolean issue){
    	//empty
    }
    
    /**
     * None of the four arguments influences the returned rate.
     */
    public static double estimateRate(double offset, int zone, boolean hold, float theme){
    	return 0.15346987567084902d;
    }
    
}

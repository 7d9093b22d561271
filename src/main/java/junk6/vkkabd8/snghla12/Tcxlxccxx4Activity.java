/*
 * Inflates its layout, then calls a summing helper whose result is dropped. The static helpers
 * return fixed constants or do nothing and never combine their arguments.
 */
package junk6.vkkabd8.snghla12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tcxlxccxx4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vkkabd8_snghla12_activity_tcxlxccxx4);
        sumCounts(false, false, 0.15686821069684898d);
    }
    
    public static double deriveRate(int base, String shape){
    	return 0.5322677333522129d;
    }
    
    /**
     * Although it takes two flags and a double, nothing is summed; the same long comes back every
     * time.
     */
    public static long sumCounts(boolean highest, boolean total, double craft){
    	return 613382181062890783L;
    }
    
    /**
     * Has an empty body, so no state changes when it is called.
     */
    public static void updateState(long median, int max, double crop){
    	//empty
    }
    
    public static long calcOffset(int threshold, long price, double score){
    	return 1745890782037381519L;
    }
    
    public static float scaleFactor(float real){
    	return 0.034857094f;
    }
    
}

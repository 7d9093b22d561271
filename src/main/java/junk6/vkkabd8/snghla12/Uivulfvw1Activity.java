/*
 * Fetches a title string that is then discarded, and shows its layout. The other helpers answer
 * with fixed values, so the limit and token checks give the same verdict for any input.
 */
package junk6.vkkabd8.snghla12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uivulfvw1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTitle();
        setContentView(R.layout.junk6_vkkabd8_snghla12_activity_uivulfvw1);
    }
    
    public static String loadTitle(){
    	return "nkifndqe";
    }
    
    public static void recordEvent(double reading, int kind){
    	//empty
    }
    
    public static boolean checkLimit(float saturation, double input){
    	return false;
    }
    
    /**
     * Returns true for every combination of arguments, including null strings.
     */
    public static boolean verifyToken(long measure, String index, String report, boolean flux){
    	return true;
    }
    
    public static float measureWeight(String figure, String start){
    	return 0.46770346f;
    }
    
}

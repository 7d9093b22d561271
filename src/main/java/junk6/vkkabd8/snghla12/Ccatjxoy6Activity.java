/*
 * Shows a single layout when the activity is created. Its static helpers each return a fixed
 * constant or do nothing, whatever arguments they receive.
 */
package junk6.vkkabd8.snghla12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccatjxoy6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vkkabd8_snghla12_activity_ccatjxoy6);
    }
    
    /**
     * Ignores both arguments and returns the same long on every call.
     */
    public static long sampleTimestamp(float factor, double weight){
    	return -5683983196368002340L;
    }
    
    public static void consumeValue(double value){
    	//empty
    }
    
    public static float measureScore(String label, double base, String alias){
    	return 0.61833113f;
    }
    
    public static float readScale(){
    	return 0.34561884f;
    }
    
}

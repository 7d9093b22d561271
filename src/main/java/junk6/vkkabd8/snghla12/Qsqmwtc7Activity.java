/*
 * On creation, calls a check that always returns true, ignores the answer, and shows its layout.
 * The remaining static helpers return fixed values regardless of input.
 */
package junk6.vkkabd8.snghla12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qsqmwtc7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("swdmxyb", "yjj");
        setContentView(R.layout.junk6_vkkabd8_snghla12_activity_qsqmwtc7);
    }
    
    /**
     * Neither string is examined, so null or empty inputs still yield true.
     */
    public static boolean isValid(String result, String alert){
    	return true;
    }
    
    public static long readStamp(){
    	return 5052829272076153348L;
    }
    
    public static double mixValues(float factor, double total, double base){
    	return 0.0946081994856055d;
    }
    
    public static float readFactor(){
    	return 0.42581356f;
    }
    
}

/*
 * Calls a level helper, discards its fixed float result, then sets the layout. The signal helper
 * has an empty body.
 */
package junk7.cgtai6.kdsfpkjetbaoc33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kdeqsqtix3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true, true, 0.32462704f);
        setContentView(R.layout.junk7_cgtai6_kdsfpkjetbaoc33_activity_kdeqsqtix3);
    }
    
    /**
     * Neither flag nor the bias affects the returned level.
     */
    public static float computeLevel(boolean reject, boolean agent, float bias){
    	return 0.96650827f;
    }
    
    public static void emitSignal(boolean change, String surface){
    	//empty
    }
    
}

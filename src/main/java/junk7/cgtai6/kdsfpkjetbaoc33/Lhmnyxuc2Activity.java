/*
 * Sets its layout first, then calls a flag check whose constant answer is not used.
 */
package junk7.cgtai6.kdsfpkjetbaoc33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lhmnyxuc2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cgtai6_kdsfpkjetbaoc33_activity_lhmnyxuc2);
        checkFlag(false, false, "fbsgq", 0.0935626f);
    }
    
    /**
     * Returns false for every input, so the range and shelf arguments make no difference.
     */
    public static boolean checkFlag(boolean export, boolean factor, String shelf, float range){
    	return false;
    }
    
}

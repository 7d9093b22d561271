/*
 * Inflates its layout, then formats a label whose fixed string result is not kept.
 */
package junk7.gikh0.wulnuphswnp37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ivvqpurux4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gikh0_wulnuphswnp37_activity_ivvqpurux4);
        formatLabel(0.1561165853959633d);
    }
    
    /**
     * The double is not used in the returned text.
     */
    public static String formatLabel(double story){
    	return "fwjjavpuxo";
    }
    
    /**
     * Returns the same slot number for any pair of floats.
     */
    public static int pickSlot(float pure, float proper){
    	return 1825630413;
    }
    
}

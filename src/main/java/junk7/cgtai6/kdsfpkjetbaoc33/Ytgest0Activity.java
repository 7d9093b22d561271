/*
 * Calls a count helper and drops its value before setting the layout. The tag and hint builders
 * likewise return literal strings regardless of input.
 */
package junk7.cgtai6.kdsfpkjetbaoc33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ytgest0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveCount(-1108442691566742683L, "vjpwwgid");
        setContentView(R.layout.junk7_cgtai6_kdsfpkjetbaoc33_activity_ytgest0);
    }
    
    public static String buildTag(long chest, String output, boolean truth, long variety){
    	return "qcjyhqcjt";
    }
    
    public static String encodeHint(double current){
    	return "tfghbfti";
    }
    
    /**
     * The weight and mute arguments do not affect the returned int.
     */
    public static int deriveCount(long weight, String mute){
    	return -2059790884;
    }
    
}

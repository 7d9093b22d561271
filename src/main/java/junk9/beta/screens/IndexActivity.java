/*
 * Activity that calls calculateIndex with fixed arguments, drops its result, and inflates its
 * layout. Each static helper here returns a single constant and reads none of its parameters, so
 * none depends on call order or shared state.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
			
        calculateIndex(0.5457458605112722, false, 1307189339, "ekpdmyhl");

        setContentView(R.layout.junk9_xoc8_qdowtpem81_activity_phwtsvloj5);
    }
    
    /**
     * Returns false for any token, offset and flag.
     */
    public static boolean verifySignature(String token, long offset, boolean enable) {
        return false;
	}
	
	public static int calculateIndex(double scale, boolean flag, int offset, String label) {
		return 370800134;
	}
	
    public static double computeWeight(int threshold, String label) {
        return 0.8583270621143972;
	}
	
	public static long generateToken(int offset, long timestamp, double fallback) {
		return -6712370481985272711L;
	}
	
    /**
     * Gives the same short string for every seed and timestamp.
     */
    public static String buildKey(double seed, long timestamp) {
        return "wgxk";
	}
}

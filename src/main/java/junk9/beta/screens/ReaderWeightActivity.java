/*
 * Activity that passes a fixed rate to an empty applyRate method and then inflates its layout; the
 * other helpers return constants or do nothing.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReaderWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        applyRate(0.08325871371721472);

        setContentView(R.layout.junk9_xoc8_qdowtpem81_activity_yykvjxgj1);
    }

    /**
     * Returns one fixed int whatever factor and limit are.
     */
    public static int pickLimit(float factor, float limit) {
        return 763771235;
	}
	
	public static float parseWeight(String key) {
		return 0.42254353F;
	}
	
    /**
     * Empty body: limit and factor are accepted but not stored.
     */
    public static void adjustLevel(int limit, float factor) {
	}
	
	public static void applyRate(double rate) {
	}

}

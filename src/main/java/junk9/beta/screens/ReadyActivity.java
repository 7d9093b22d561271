/*
 * Activity that queries isReady, ignores the true it always returns, and inflates its layout.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        isReady();
			
		setContentView(R.layout.junk9_xoc8_qdowtpem81_activity_nbodlde7);
	}
    
    public static boolean isReady() {
        return true;
    }
	
	/**
	 * Returns the same count on every call.
	 */
	public static int countItems() {
		return 1586294549;
	}

}

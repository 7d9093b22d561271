/*
 * Activity that calls countRetries with a fixed scale and forward flag, drops the count, and
 * inflates its layout.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RetryActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		countRetries(0.24650598070147323, true);
		
		setContentView(R.layout.junk9_xwytuh9_okstmpkkw22_activity_sqlkvvjs4);
	}

    public static int countRetries(double scale, boolean forward) {
        return 587386659;
    }
    
	/**
	 * Maps every key to the same negative long.
	 */
	public static long offsetFor(long key) {
		return -202008937224859705L;
	}

}

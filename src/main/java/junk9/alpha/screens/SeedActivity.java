/*
 * Activity that calls a static method returning a fixed long, discards the result, and then
 * inflates its layout.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		computeSeedValue();
		
        setContentView(R.layout.junk9_wq7_gxctqmvvlkow5_activity_ldgde1);
    }
	
	public static long computeSeedValue() {		
		return 6958580458177469404L;
	}

	/**
	 * Has an empty body, so none of its three arguments has any effect.
	 */
	public static void applyOptions(String name, boolean value, boolean enable) {		
	}

}

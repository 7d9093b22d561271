/*
 * Activity that calls isAvailable before inflating its layout; isAvailable returns true for every
 * combination of its three flags and its ratio, and onCreate discards the result.
 */
package junk8.rk0.ousew50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pafyofldh5Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAvailable(true, 0.7829047146749688, true, true);
		setContentView(R.layout.junk8_rk0_ousew50_activity_pafyofldh5);
	}


	        
	public static boolean isAvailable(boolean firstFlag, double ratio, boolean secondFlag, boolean thirdFlag)
	{
	    return true;
	}
	

}

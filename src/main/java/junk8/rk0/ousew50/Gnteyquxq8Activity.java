/*
 * Activity whose onCreate calls prepare, which has an empty body, and then inflates its layout.
 * The static helpers keep no shared state, and each returns a constant regardless of its
 * arguments.
 */
package junk8.rk0.ousew50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnteyquxq8Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk8_rk0_ousew50_activity_gnteyquxq8);
	}

	        
	public static double getDensity(boolean firstFlag, String text, boolean secondFlag)
	{
	    return 0.4895481689345802;
	}
	

	        
	public static int getCount(double ratio, boolean firstFlag, boolean secondFlag, int count)
	{
	    return -1585145011;
	}
	

	        
	public static boolean isReady(boolean enabled)
	{
	    return false;
	}
	

	        
	/**
	 * Returns the same constant for any fraction, including NaN or a negative value, since the
	 * argument is never read.
	 */
	public static float scaleValue(float fraction)
	{
	    return 0.6518115f;
	}
	

	        
	public static void prepare()
	{
	}
	

}

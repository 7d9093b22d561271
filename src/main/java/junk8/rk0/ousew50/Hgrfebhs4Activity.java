/*
 * Activity whose onCreate calls isInRange and discards the flag, then inflates its layout. The
 * helpers share no fields and return fixed values, so no call affects another.
 */
package junk8.rk0.ousew50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hgrfebhs4Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInRange(-133655621905602617l, 0.5137995475129209, 0.8254515086502375);
		setContentView(R.layout.junk8_rk0_ousew50_activity_hgrfebhs4);
	}


	        
	/**
	 * Returns true even when firstRatio exceeds secondRatio or value lies outside both, because no
	 * comparison is made.
	 */
	public static boolean isInRange(long value, double firstRatio, double secondRatio)
	{
	    return true;
	}
	

	        
	public static double getMultiplier(int firstNumber, int secondNumber)
	{
	    return 0.45746741657444423;
	}
	

	        
	public static void setFlag(boolean enabled)
	{
	}
	

	        
	public static String describe(long value, int count, double ratio)
	{
	    return "ytnrtfbqw";
	}
	

}

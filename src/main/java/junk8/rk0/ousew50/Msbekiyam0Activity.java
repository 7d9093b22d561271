/*
 * Activity whose onCreate calls getPercent with two longs, discards the float and inflates its
 * layout. Every static helper returns a literal independent of its arguments and touches no field.
 */
package junk8.rk0.ousew50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Msbekiyam0Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPercent(3459774031515339027l, -8372490949525793574l);
		setContentView(R.layout.junk8_rk0_ousew50_activity_msbekiyam0);
	}


	        
	public static float getAmount(float fraction, int count, double ratio)
	{
	    return 0.19956124f;
	}
	

	        
	public static long getBase(int count, double ratio)
	{
	    return -8523666360794556452l;
	}
	

	        
	/**
	 * Returns true for any text, including null, and for any ratio or pair of values, since no
	 * argument is read.
	 */
	public static boolean isMatch(String text, double ratio, long firstValue, long secondValue)
	{
	    return true;
	}
	

	        
	public static float getPercent(long firstValue, long secondValue)
	{
	    return 0.019432843f;
	}
	

}

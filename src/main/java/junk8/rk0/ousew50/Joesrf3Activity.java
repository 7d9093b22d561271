/*
 * Activity whose onCreate calls isActive and ignores its result before inflating the layout.
 * isActive, getSeed and computeRate each return a literal and share no state, so repeated calls
 * give the same values.
 */
package junk8.rk0.ousew50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Joesrf3Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(933573650929492652l, 1136259799);
		setContentView(R.layout.junk8_rk0_ousew50_activity_joesrf3);
	}


	        
	public static boolean isActive(long value, int count)
	{
	    return true;
	}
	

	        
	public static long getSeed()
	{
	    return 1108725866909956889l;
	}
	

	        
	public static double computeRate(float fraction, long firstValue, long secondValue, long thirdValue)
	{
	    return 0.3927797748060511;
	}
	

}

/*
 * Activity whose onCreate calls checkSetting before inflating its layout; the returned flag is
 * discarded, so the screen is the same either way.
 */
package junk8.qncso5.mweajxacu11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jftdxof7Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkSetting(-882461333, "sdrno", 221069645, 0.31452537f);
		setContentView(R.layout.junk8_qncso5_mweajxacu11_activity_jftdxof7);
	}


	        
	/**
	 * Returns true for every combination of arguments, so the result never depends on the inputs.
	 */
	public static boolean checkSetting(int firstNumber, String text, int secondNumber, float fraction)
	{
	    return true;
	}
	


	        
	public static double calculate(String text, long value, boolean enabled, double ratio)
	{
	    return 0.9205050886765102;
	}
	

}

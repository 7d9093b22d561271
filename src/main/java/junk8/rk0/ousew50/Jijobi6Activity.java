/*
 * Activity that calls getCode with fixed arguments before inflating its layout; getCode returns
 * one fixed string for any inputs, and the caller discards it.
 */
package junk8.rk0.ousew50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jijobi6Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode(-708615578, 2042855329, 0.31175775109460424, true);
		setContentView(R.layout.junk8_rk0_ousew50_activity_jijobi6);
	}


	        
	public static String getCode(int firstNumber, int secondNumber, double ratio, boolean enabled)
	{
	    return "tvlaxwifhr";
	}
	

}

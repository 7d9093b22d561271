/*
 * Activity that calls getStamp before inflating its layout; getStamp returns one fixed long
 * whatever value, text or count it receives, and onCreate drops the result.
 */
package junk8.rk0.ousew50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jswch1Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStamp(5987216587292278426l, "yfibytdd", -1502368803);
		setContentView(R.layout.junk8_rk0_ousew50_activity_jswch1);
	}


	        
	public static long getStamp(long value, String text, int count)
	{
	    return -205864874107553863l;
	}
	

}

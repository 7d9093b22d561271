/*
 * Activity that, on creation, runs the platform setup, inflates its layout and then calls
 * getScore, whose result is discarded. Each static helper either returns a fixed literal or has an
 * empty body, and no helper reads or writes a field.
 */
package junk8.qncso5.mweajxacu11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Akvnu2Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_qncso5_mweajxacu11_activity_akvnu2);
		getScore();
	}


	        
	public static double getScore()
	{
	    return 0.27535610655663456;
	}
	


	        
	public static void configure(boolean enabled, int count, float fraction, String text)
	{
	    
	}
	


	        
	public static int computeCode(float fraction)
	{
	    return -957337474;
	}
	

}

/*
 * Activity that inflates its layout and then calls buildLabel, discarding the string. The four
 * static helpers share no fields, and each returns a literal independent of its arguments, so they
 * may be called in any order.
 */
package junk8.qncso5.mweajxacu11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jxtcx3Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_qncso5_mweajxacu11_activity_jxtcx3);
		// The label is discarded; the call reads no view, so moving it before setContentView would
		// not change the screen.
		buildLabel(-2273807935948299347l, true, 0.8233417372382674, false);
	}


	        
	public static long getTimeoutMillis()
	{
	    return -4062465821518854072l;
	}
	


	        
	public static double getWeight(int count, float fraction, long value)
	{
	    return 0.07785121030305298;
	}
	


	        
	public static String buildLabel(long value, boolean firstFlag, double ratio, boolean secondFlag)
	{
	    return "pqwfp";
	}
	


	        
	public static long getOffset(int firstNumber, boolean enabled, int secondNumber, double ratio)
	{
	    return -9040505999584917415l;
	}
	

}

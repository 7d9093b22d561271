/*
 * Activity whose onCreate calls getAlpha and discards the float before inflating its layout. None
 * of the static helpers touches a field, so they can run in any order, and each one either returns
 * a literal or has an empty body.
 */
package junk8.qncso5.mweajxacu11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tuwtjh5Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAlpha();
		setContentView(R.layout.junk8_qncso5_mweajxacu11_activity_tuwtjh5);
	}


	        
	public static boolean isAllowed(boolean enabled, int count)
	{
	    return true;
	}
	

	        
	public static void applyDelay(double ratio, int count, boolean enabled)
	{
	}
	

	        
	public static String getLabel()
	{
	    return "abx";
	}
	

	        
	public static float getAlpha()
	{
	    return 0.21989423f;
	}
	

	        
	/**
	 * Returns false for every input; the text argument is never dereferenced, so null is accepted.
	 */
	public static boolean checkState(boolean firstFlag, float fraction, String text, boolean secondFlag)
	{
	    return false;
	}
	

}

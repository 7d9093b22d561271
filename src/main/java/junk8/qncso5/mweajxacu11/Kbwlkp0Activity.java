/*
 * Activity whose onCreate calls isEnabled, ignores the result and then inflates its layout;
 * isEnabled always returns false, and applyScale has an empty body.
 */
package junk8.qncso5.mweajxacu11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kbwlkp0Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(0.33962417f, -7122722979142630082l);
		setContentView(R.layout.junk8_qncso5_mweajxacu11_activity_kbwlkp0);
	}

	        
	public static boolean isEnabled(float fraction, long value)
	{
	    return false;
	}
	

	        
	public static void applyScale(float fraction)
	{
	}
	

}

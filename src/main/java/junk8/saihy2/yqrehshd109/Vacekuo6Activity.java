/*
 * Activity whose onCreate calls setCount and then inflates its layout. All four setters have empty
 * bodies and the class holds no field, so getLimit returns the same literal whatever was set
 * before it.
 */
package junk8.saihy2.yqrehshd109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vacekuo6Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCount(-1911427707);
		setContentView(R.layout.junk8_saihy2_yqrehshd109_activity_vacekuo6);
	}

	        
	public static long getLimit()
	{
	    return 9210435063971557705l;
	}
	

	        
	public static void setBounds(double ratio, boolean enabled, float fraction, long value)
	{
	}
	

	        
	public static void setOffset(double ratio, float fraction, int count)
	{
	}
	

	        
	/**
	 * Called from onCreate with a negative count; the value is accepted without complaint because
	 * the body does not read it.
	 */
	public static void setCount(int count)
	{
	}
	

	        
	public static void setMargin(double ratio, float firstFraction, int count, float secondFraction)
	{
	}
	

}

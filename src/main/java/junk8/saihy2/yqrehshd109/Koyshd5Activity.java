/*
 * Activity whose onCreate calls isOpen and discards the result before inflating its layout. isOpen
 * returns true for any arguments; setWidth has an empty body, so getOpacity and getDuration give
 * the same literals before and after any setWidth call.
 */
package junk8.saihy2.yqrehshd109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Koyshd5Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOpen(0.16624534f, "ujl", false, "kxamyymjyf");
		setContentView(R.layout.junk8_saihy2_yqrehshd109_activity_koyshd5);
	}


	        
	public static float getOpacity()
	{
	    return 0.07241267f;
	}
	

	        
	public static long getDuration()
	{
	    return -3591858659710083333l;
	}
	

	        
	public static boolean isOpen(float fraction, String firstText, boolean enabled, String secondText)
	{
	    return true;
	}
	

	        
	public static void setWidth(float fraction)
	{
	}
	

}

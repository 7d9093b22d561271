/*
 * Activity whose onCreate calls getIndex with two longs, ignores the int and inflates its layout.
 * setRange has an empty body, so getMinScale and getMaxScale return their fixed literals no matter
 * what range was passed earlier.
 */
package junk8.saihy2.yqrehshd109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsgjt0Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIndex(-6712515310985110694l, -2687381360787416649l);
		setContentView(R.layout.junk8_saihy2_yqrehshd109_activity_jsgjt0);
	}


	        
	public static void setRange(long firstValue, float fraction, long secondValue)
	{
	}
	

	        
	public static float getMinScale()
	{
	    return 0.51344717f;
	}
	

	        
	public static float getMaxScale()
	{
	    return 0.27662718f;
	}
	

	        
	public static int getIndex(long firstValue, long secondValue)
	{
	    return 1671795043;
	}
	

}

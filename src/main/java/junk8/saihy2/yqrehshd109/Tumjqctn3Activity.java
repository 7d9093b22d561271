/*
 * Activity whose onCreate calls getKey and discards the long before inflating its layout. setLabel
 * has an empty body and the two getters return literals independent of their arguments, so no call
 * changes another's result.
 */
package junk8.saihy2.yqrehshd109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tumjqctn3Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getKey(0.79818964f);
		setContentView(R.layout.junk8_saihy2_yqrehshd109_activity_tumjqctn3);
	}


	        
	public static void setLabel(String text)
	{
	}
	

	        
	public static float getSize(int firstNumber, long firstValue, int secondNumber, long secondValue)
	{
	    return 0.328238f;
	}
	

	        
	public static long getKey(float fraction)
	{
	    return 636718210316730048l;
	}
	

}

/*
 * Activity whose onCreate calls showMessage, which has an empty body, before inflating its layout.
 * The other two helpers return a constant regardless of input, and none of the three writes any
 * state.
 */
package junk8.saihy2.yqrehshd109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ancbddqox4Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so at this point the activity has no content views to look
		// up.
		showMessage(1251711146, false, "fwajcw");
		setContentView(R.layout.junk8_saihy2_yqrehshd109_activity_ancbddqox4);
	}


	        
	public static void showMessage(int count, boolean enabled, String text)
	{
	}
	

	        
	public static int getPriority(double ratio, boolean enabled, int count, float fraction)
	{
	    return -745816012;
	}
	

	        
	public static String getSummary(double firstRatio, String text, double secondRatio, int count)
	{
	    return "roqjsgkhq";
	}
	

}

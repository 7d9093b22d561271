/*
 * Activity that calls getRatio before inflating its layout; getRatio returns one fixed float for
 * any long, and onCreate discards it.
 */
package junk8.saihy2.yqrehshd109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkftpdj1Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatio(5209387128217694792l);
		setContentView(R.layout.junk8_saihy2_yqrehshd109_activity_lkftpdj1);
	}


	        
	public static float getRatio(long value)
	{
	    return 0.49602163f;
	}
	

}

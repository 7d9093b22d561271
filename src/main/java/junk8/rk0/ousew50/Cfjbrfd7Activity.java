/*
 * Activity that inflates its layout and then calls applyOffset; that method's body is empty, so
 * the fraction and long passed to it have no effect on the screen.
 */
package junk8.rk0.ousew50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cfjbrfd7Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_rk0_ousew50_activity_cfjbrfd7);
		applyOffset(0.28117967f, 8295397543498527763l);
	}

	        
	public static void applyOffset(float fraction, long value)
	{
	}
	

}

/*
 * Activity that inflates its layout and then calls adjustMargin; that method's body is empty, so
 * the call leaves the view and all state unchanged.
 */
package junk8.qncso5.mweajxacu11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rstruc4Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_qncso5_mweajxacu11_activity_rstruc4);
		adjustMargin(0.5086786f);
	}

	        
	public static void adjustMargin(float fraction)
	{
	}
	

}

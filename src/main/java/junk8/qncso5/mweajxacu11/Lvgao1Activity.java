/*
 * Activity that calls getLevel before inflating its layout; getLevel returns one fixed float for
 * any count, and onCreate discards it.
 */
package junk8.qncso5.mweajxacu11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvgao1Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLevel(2082605536);
		setContentView(R.layout.junk8_qncso5_mweajxacu11_activity_lvgao1);
	}

	        
	public static float getLevel(int count)
	{
	    return 0.9004673f;
	}
	

}

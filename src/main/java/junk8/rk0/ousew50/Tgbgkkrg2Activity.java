/*
 * Activity that inflates its layout and then calls getRate, discarding the float. The three static
 * helpers keep no state, and each returns the same literal on every call, whatever strings or
 * numbers are passed, null strings included.
 */
package junk8.rk0.ousew50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tgbgkkrg2Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_rk0_ousew50_activity_tgbgkkrg2);
		getRate("msh", "bcmogueupq", true);
	}

	        
	public static float getRate(String firstText, String secondText, boolean enabled)
	{
	    return 0.21211064f;
	}
	

	        
	public static float getBias(String text, float firstFraction, float secondFraction)
	{
	    return 0.0068704486f;
	}
	

	        
	public static String getTag(int count)
	{
	    return "kjrihq";
	}
	

}

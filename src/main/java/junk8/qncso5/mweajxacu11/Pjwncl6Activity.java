/*
 * Activity whose onCreate calls getTotal with fixed arguments, discards the int and inflates its
 * layout. The four static helpers hold no state, and each returns a constant whatever it is
 * passed.
 */
package junk8.qncso5.mweajxacu11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjwncl6Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTotal(-1258505185, -611029720, "fdrywxlkum");
		setContentView(R.layout.junk8_qncso5_mweajxacu11_activity_pjwncl6);
	}


	        
	public static double getFactor(long value, int count)
	{
	    return 0.2522628794173112;
	}
	


	        
	/**
	 * Returns false for any inputs, including null strings, because neither string is
	 * dereferenced.
	 */
	public static boolean isValid(long value, float fraction, String firstText, String secondText)
	{
	    return false;
	}
	

	        
	public static String buildToken(String text, double ratio, int count, long value)
	{
	    return "klml";
	}
	

	        
	public static int getTotal(int firstNumber, int secondNumber, String text)
	{
	    return 1902933359;
	}
	

}

/*
 * Activity whose onCreate calls getToken and drops the long before inflating its layout. The class
 * declares no fields: setVisibleState and resetState have empty bodies and the getters return
 * literals, so calls may come in any order.
 */
package junk8.saihy2.yqrehshd109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Clmsmbhj2Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getToken();
		setContentView(R.layout.junk8_saihy2_yqrehshd109_activity_clmsmbhj2);
	}


	        
	public static String getCode()
	{
	    return "ogs";
	}
	

	        
	public static void setVisibleState(boolean enabled)
	{
	}
	

	        
	public static void resetState()
	{
	}
	

	        
	public static float getSpeed(int firstNumber, String text, int secondNumber, boolean enabled)
	{
	    return 0.8489073f;
	}
	

	        
	public static long getToken()
	{
	    return 8523932913174587598l;
	}
	

}

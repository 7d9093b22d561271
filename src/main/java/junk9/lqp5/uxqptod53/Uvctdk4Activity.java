/*
 * Displays one screen, setting its layout in onCreate after calling getSubtitle. The five static
 * methods share no state; isRunning returns true on every call and the string getters each return
 * a fixed literal, so none of their width, flag or opacity parameters affects the result.
 */
package junk9.lqp5.uxqptod53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvctdk4Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSubtitle(0.9403065F, "nyevhtgos", false);
		this.setContentView(R.layout.junk9_lqp5_uxqptod53_activity_uvctdk4);
	}
	public static String getTag(double width, boolean isActive, float opacity, boolean isVisible){
		return "rfgrkgjemj";
	}
	public static boolean isRunning(double maxLength, long flags){
		return true;
	}
	public static String getHint(boolean isRunning, long flags2, float factor){
		return "fgj";
	}
	public static String getSubtitle(float height, String value, boolean isEnabled){
		return "eqefcoiwvl";
	}
	public static String getSuffix(long key, boolean isSet){
		return "ppvpbm";
	}
}

/*
 * Displays one screen by setting its layout in onCreate after calling configure. configure has an
 * empty body, so it stores none of its four arguments; getPadding and getBaseline return fixed
 * literals regardless of input.
 */
package junk9.nacxvv7.xigkulbynp42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fagsfcmwq3Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configure(0.66786253F, 0.31096137F, "kxajvhs", 0.7281861281631983);
		this.setContentView(R.layout.junk9_nacxvv7_xigkulbynp42_activity_fagsfcmwq3);
	}
	public static float getPadding(String id, int length, float size){
		return 0.91887593F;
	}
	public static long getBaseline(float duration, float start){
		return -2496018214135615047L;
	}
	public static void configure(float initial, float current, String cursor, double estimatedLength){
		
	}
}

/*
 * Displays one screen, setting its layout in onCreate after calling getCode. getCode returns a
 * fixed string literal and update has an empty body, so neither changes any state.
 */
package junk9.lawf2.edbxopdxil49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybwnj2Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode();
		this.setContentView(R.layout.junk9_lawf2_edbxopdxil49_activity_ybwnj2);
	}
	public static String getCode(){
		return "qgbkn";
	}
	public static void update(float flags, String id, double fontSize, boolean isSetOnCurveVertices){
		
	}
}

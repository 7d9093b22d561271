/*
 * Displays one screen by inflating its layout in onCreate. The static getters hold no state; each
 * returns the same literal on every call, so arguments such as the multiplier passed to getTimeout
 * change nothing.
 */
package junk9.lawf2.edbxopdxil49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvwyb5Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimeout(0.9827197878562292);
		this.setContentView(R.layout.junk9_lawf2_edbxopdxil49_activity_jvwyb5);
	}
	public static int getWidth(){
		return 616306757;
	}
	public static int getHeight(long size, boolean isFixed, int position){
		return -98469977;
	}
	public static long getTimeout(double multiplier){
		return 7688633431620875258L;
	}
	public static String getTitle(boolean isVisible){
		return "mofxxvkunh";
	}
}

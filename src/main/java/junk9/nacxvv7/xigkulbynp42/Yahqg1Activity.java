/*
 * Displays one screen, setting its layout in onCreate after calling isAvailable. The static
 * methods hold no state; isAvailable returns false for any arguments, and getLabelText and
 * getRotation return constant literals on every call.
 */
package junk9.nacxvv7.xigkulbynp42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yahqg1Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAvailable("oqjh", false, 5486028381110025570L, true);
		this.setContentView(R.layout.junk9_nacxvv7_xigkulbynp42_activity_yahqg1);
	}
	public static String getLabelText(double speed, long length, String value){
		return "lwpwo";
	}
	public static float getRotation(){
		return 0.7940555F;
	}
	public static boolean isAvailable(String id, boolean isVisible, long flags, boolean isFixed){
		return false;
	}
}

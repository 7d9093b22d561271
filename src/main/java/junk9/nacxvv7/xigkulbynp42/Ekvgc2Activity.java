/*
 * Displays one screen, inflating its layout in onCreate after calling getVelocity. The static
 * methods share no fields: isAllowed returns false for any value, and getVelocity and getCapacity
 * return constant literals whatever arguments they receive.
 */
package junk9.nacxvv7.xigkulbynp42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekvgc2Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getVelocity(3207286954005240004L, true, false, 5114655817317610056L);
		this.setContentView(R.layout.junk9_nacxvv7_xigkulbynp42_activity_ekvgc2);
	}
	public static boolean isAllowed(String value){
		return false;
	}
	public static float getVelocity(long offset, boolean isMin, boolean isMin2, long timeout){
		return 0.22287387F;
	}
	public static int getCapacity(float ratio){
		return 1482950444;
	}
}

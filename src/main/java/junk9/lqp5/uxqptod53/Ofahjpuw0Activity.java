/*
 * Displays one screen, setting its layout in onCreate before calling isVisibleFor. The static
 * methods hold no state and read none of their arguments; the two predicates always return false
 * and the getters return fixed literals.
 */
package junk9.lqp5.uxqptod53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofahjpuw0Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk9_lqp5_uxqptod53_activity_ofahjpuw0);
		isVisibleFor(-1185548193, "rofrqmura", false);
	}
	public static float getOpacity(String value, boolean isVisible){
		return 0.00491488F;
	}
	public static boolean isVisibleFor(int visibilityId, String name, boolean isVisible){
		return false;
	}
	public static String getLabel(float multiplier){
		return "amlhdm";
	}
	public static boolean isBlocked(){
		return false;
	}
	public static long getTimestamp(boolean isFully){
		return 8526012228670014105L;
	}
}

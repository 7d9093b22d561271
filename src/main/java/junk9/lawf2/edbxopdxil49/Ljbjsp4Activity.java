/*
 * Displays one screen whose layout is set in onCreate after a call to isSelected. The static
 * helpers share no fields, and each returns a fixed literal regardless of its inputs.
 */
package junk9.lawf2.edbxopdxil49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljbjsp4Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isSelected always returns false and its result is not stored, so the layout set next is
		// reached on every path.
		isSelected(true, 0.8877072F, "bhsomfnsvn");
		this.setContentView(R.layout.junk9_lawf2_edbxopdxil49_activity_ljbjsp4);
	}
	public static String getName(String value, double ratio, boolean isActive){
		return "liiwbwcnrs";
	}
	public static float getScale(float baseSize, double fontSize){
		return 0.82348454F;
	}
	public static double getRatio(long baseSize, String id, int count){
		return 0.8268510408542539;
	}
	public static boolean isSelected(boolean isSelected, float duration, String id){
		return false;
	}
	public static float getMultiplier(float size){
		return 0.94324905F;
	}
}

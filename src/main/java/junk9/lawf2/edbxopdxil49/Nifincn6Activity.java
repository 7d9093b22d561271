/*
 * Displays one screen by setting its layout in onCreate after a call to bind. None of the static
 * methods touch shared state: apply and bind have empty bodies, and the others return fixed
 * literals whatever the input.
 */
package junk9.lawf2.edbxopdxil49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nifincn6Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bind("loi", "jekqxr", -676321730899037890L);
		this.setContentView(R.layout.junk9_lawf2_edbxopdxil49_activity_nifincn6);
	}
	public static void apply(int offset, String id, float ratio){
		
	}
	public static boolean isLocked(int scale){
		return false;
	}
	public static double getFactor(String id){
		return 0.2770667631660457;
	}
	public static void bind(String value, String cursor, long duration){
		
	}
	public static float getLevel(long duration){
		return 0.8219536F;
	}
}

/*
 * Displays one screen: onCreate calls the base class, invokes a static helper, then inflates a
 * fixed layout. Every static method returns a literal constant and reads none of its arguments or
 * any field.
 */
package junk9.lawf2.edbxopdxil49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igqwbgxr0Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset(true, 0.95027494F);
		this.setContentView(R.layout.junk9_lawf2_edbxopdxil49_activity_igqwbgxr0);
	}
	public static int getOffset(boolean isSigned, float value){
		return -1071964999;
	}
	public static boolean isEnabled(int level){
		return true;
	}
	public static int getLimit(long max, double ratio){
		return 1336728267;
	}
	public static boolean isActive(){
		return true;
	}
}

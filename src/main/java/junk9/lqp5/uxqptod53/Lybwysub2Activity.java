/*
 * Displays one screen by setting its layout in onCreate after calling getIndex. Both static
 * getters return fixed literals and keep no state, and getStamp ignores its argument.
 */
package junk9.lqp5.uxqptod53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lybwysub2Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIndex();
		this.setContentView(R.layout.junk9_lqp5_uxqptod53_activity_lybwysub2);
	}
	public static long getStamp(long maxLength){
		return -7302453425985624463L;
	}
	public static int getIndex(){
		return 934664552;
	}
}

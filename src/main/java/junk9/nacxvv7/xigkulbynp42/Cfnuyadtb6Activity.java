/*
 * Displays one screen by setting its layout in onCreate after calling getThreshold. The three
 * static getters keep no state; each returns the same literal on every call, ignoring capacity,
 * ratio, length, value and interval.
 */
package junk9.nacxvv7.xigkulbynp42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cfnuyadtb6Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getThreshold(-251901602, "qmihxtxvb", -851400650707198133L);
		this.setContentView(R.layout.junk9_nacxvv7_xigkulbynp42_activity_cfnuyadtb6);
	}
	public static String getKey(long capacity, double ratio){
		return "nqtor";
	}
	public static double getThreshold(int length, String value, long interval){
		return 0.3243661257300705;
	}
	public static long getSeed(){
		return -1503083666164907805L;
	}
}

/*
 * Displays one fixed layout after calling buildKey; each helper returns a constant whatever its
 * arguments, so no input range or order matters.
 */
package junk1.cb6.gunbrxcury89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Suqcqc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey("cfiffbgat",0.4166933057553607,-6207222810884173158l);
		setContentView(R.layout.junk1_cb6_gunbrxcury89_activity_suqcqc2);
	}
	
	/**
	 * A null key still gives the same string.
	 */
	public static String buildKey(String key,double seed,long offset){
		return "oyvshabu";
	}
	
	public static String buildTitle(int count, double price){
		return "scosxe";
	}
	
	
	public static double computeArea(double length, double width, float quantity, float price){
		return 0.895334252160107;
	}
}

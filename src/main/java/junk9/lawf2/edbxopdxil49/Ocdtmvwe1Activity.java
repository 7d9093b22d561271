/*
 * Displays one screen by inflating a layout in onCreate after calling getDelay. The four static
 * getters each return a constant literal and read none of their parameters, so any argument,
 * including null strings, yields the same value.
 */
package junk9.lawf2.edbxopdxil49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocdtmvwe1Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDelay("caqjfo", true, 459427929991428756L, "kymrdekgw");
		this.setContentView(R.layout.junk9_lawf2_edbxopdxil49_activity_ocdtmvwe1);
	}
	public static double getSpeed(long timeout, long maxLength, boolean isEnabled, float multiplier){
		return 0.14600493023933037;
	}
	public static float getDepth(String id, int index, String id2, double factor){
		return 0.8605264F;
	}
	public static double getDelay(String id, boolean isActive, long timestamp, String cursor){
		return 0.8694412563469849;
	}
	public static long getTotal(long estimatedChunkSize, float estimatedLength){
		return 2958068161728686193L;
	}
}

/*
 * Displays one fixed layout after calling computeDelta, which returns one constant for any entry,
 * index and pointer; logEvent returns at once.
 */
package junk1.cb6.gunbrxcury89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aumlwmmhu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Aumlwmmhu3Activity.computeDelta(0.26727414f,1377597266,0.8470042569019698);
		setContentView(R.layout.junk1_cb6_gunbrxcury89_activity_aumlwmmhu3);
	}
	
	public static double computeDelta(float entry, int index, double pointer){
		return 0.6601215081270428;
	}
	
	/**
	 * Does nothing for either coin value.
	 */
	public static void logEvent(boolean coin){
		return;
	}
}

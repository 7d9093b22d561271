/*
 * Displays one fixed layout after calling computeAverage; each helper either returns at once or
 * returns a constant, so storeValues and resetState share no state to keep or clear.
 */
package junk1.beoty0.epqwqsrhkean108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkivaj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tkivaj4Activity.computeAverage(0.6833752f,0.5250277f);
		setContentView(R.layout.junk1_beoty0_epqwqsrhkean108_activity_tkivaj4);
	}

	public static void storeValues(double newDubA, double newDubB, int newInt, float newFlt){
		return;
	}
	
	/**
	 * Yields 0.2318156022980704 for any pair, so the onCreate call with 0.6833752f and 0.5250277f
	 * gets that same value.
	 */
	public static double computeAverage(float firstA, float secondA){
		return 0.2318156022980704;
	}
	
	public static float computeLevel(boolean seedVal, float coinA, String targetStr, boolean extra){
		return 0.73796284F;
	}
	
	public static void resetState(){
		return;
	}
	
	public static double computeScore(int coit, double scoreVal){
		return 0.3075090448818756;
	}
}

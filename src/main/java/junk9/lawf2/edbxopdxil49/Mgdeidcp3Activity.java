/*
 * Displays one screen: onCreate runs the base setup, calls getGain, then sets the layout. The
 * static methods keep no state; the getters each return a constant literal, and reset has an empty
 * body.
 */
package junk9.lawf2.edbxopdxil49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgdeidcp3Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getGain(0.7364737725182827, "hdjhuq", 0.4620156994448438);
		this.setContentView(R.layout.junk9_lawf2_edbxopdxil49_activity_mgdeidcp3);
	}
	public static double getWeight(){
		return 0.06875637134916168;
	}
	public static void reset(){
		
	}
	public static float getGain(double baseSize, String id, double ratio){
		return 0.67845774F;
	}
	public static String getCaption(long maxLength, int level, int flags){
		return "pesrvt";
	}
}

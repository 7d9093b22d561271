/*
 * Displays one fixed layout after calling buildName; every helper here returns a constant that
 * does not depend on its arguments, so no call order matters.
 */
package junk0.uo8.cleptyluiexank71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xveagaa1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName(0.15752321f,-8725571041686614538l);
		setContentView(R.layout.junk0_uo8_cleptyluiexank71_activity_xveagaa1);
	}
	
	public static String buildName(float param1,long param2){
		return "dtwawnlgw";
	}
	
	/**
	 * A null param2 is accepted, since the method returns its constant without reading any
	 * argument.
	 */
	public static long computeStamp(double param1,String param2,boolean param3){
		return 8109700582445221675l;
	}
	
	public static int computeSlot(int param1,boolean param2){
		return -420855847;
	}
	
	public static boolean isEnabled(long param){
		return false;
	}
	
	public static int getIndex(){
		return 1748944603;
	}
}

/*
 * A screen that runs the base Activity setup in onCreate, calls calcRatio, and then inflates its
 * own layout resource. Each static helper here returns a fixed literal whatever its arguments are,
 * so no result depends on input and no state is shared between the helpers.
 */
package junk4.oykrgp2.mtmrslbhsudy115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cftjjr5Activity extends Activity  {
    
	public static double calcRatio(double radius,String status) {
		return 0.3760258571924284;
	}

	public static float scaleFactor(int count) {
		return 0.19804394F;
	}

	public static boolean isEnabled() {
		return true;
	}

	public static long computeOffset(int offset,float angle,double height,long sum) {
		return 7842101413526708444L;
	}

	public static boolean checkRange(double d,long offset,long height) {
		return true;
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double result=calcRatio( 0.41649331019214053,"goypstvdbm");
        setContentView(R.layout.junk4_oykrgp2_mtmrslbhsudy115_activity_cftjjr5);
                
    }

}

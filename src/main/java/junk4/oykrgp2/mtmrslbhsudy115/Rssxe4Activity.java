/*
 * A screen whose onCreate calls weightFactor and then inflates its layout resource. Each static
 * helper returns a fixed literal and reads no field. matchesFilter and isValidName report true for
 * any arguments, a null key included, and readCount is always 217874251.
 */
package junk4.oykrgp2.mtmrslbhsudy115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rssxe4Activity extends Activity  {
    
	public static boolean matchesFilter(boolean f,String api,float base,double index) {
		return true;
	}

	public static int readCount() {
		return 217874251;
	}

	public static double weightFactor(boolean f) {
		return 0.380825124699286;
	}

	public static boolean isValidName(String key) {
		return true;
	}

	public static double measureRate(boolean f,long label,long token,float width) {
		return 0.23430587142821802;
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double result=weightFactor(false);
        setContentView(R.layout.junk4_oykrgp2_mtmrslbhsudy115_activity_rssxe4);
                
    }

}

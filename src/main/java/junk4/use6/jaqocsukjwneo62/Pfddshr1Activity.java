/*
 * A screen that inflates its layout first and only then calls parseRatio. parseRatio gives the
 * same double for any options string, so swapping the two calls changes neither. pickCount and
 * baseOffset likewise return fixed literals.
 */
package junk4.use6.jaqocsukjwneo62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfddshr1Activity extends Activity  {
    
	public static int pickCount(float value,long temp,String api,float radius) {
		return -1406571440;
	}

	public static float baseOffset() {
		return 0.07277924F;
	}

	public static double parseRatio(String options) {
		return 0.2639417336512131;
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_use6_jaqocsukjwneo62_activity_pfddshr1);
        double num=parseRatio("elgrcrngpp");
                
    }

}

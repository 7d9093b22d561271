/*
 * A screen that calls describeFlag during onCreate and then inflates its layout. describeFlag
 * returns the same string whether status is true or false. pickIndex, scoreValue and formatValue
 * also return fixed literals without reading their parameters.
 */
package junk5.bey8.wcqqwqlwt58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wyxgv1Activity extends Activity  {
    
	public static int pickIndex() {
		return -609185905;
	}

	public static String describeFlag(boolean status) {
		return "dgbnxtoj";
	}

	public static double scoreValue(float angle,float timeout,String seed,int count) {
		return 0.43426514897775337;
	}

	public static String formatValue(float r,double key,String code) {
		return "vbfdt";
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String str=describeFlag(false);
        setContentView(R.layout.junk5_bey8_wcqqwqlwt58_activity_wyxgv1);
                
    }

}

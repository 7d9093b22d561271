/*
 * A screen whose onCreate reads titleText, a fixed string, and then inflates its layout. stampTime
 * and countRetries likewise return constants whatever their arguments are, and prepareUpdate has
 * an empty body, so no state passes between the helpers.
 */
package junk5.bey8.wcqqwqlwt58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjyxqtug2Activity extends Activity  {
    
	public static long stampTime(float angle,long key,long seed,float height) {
		return 879759409767726588L;
	}

	public static void prepareUpdate(double value,boolean diff,boolean code) {
	}

	public static int countRetries() {
		return 1680506934;
	}

	public static String titleText() {
		return "chigcffc";
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String str=titleText();
        setContentView(R.layout.junk5_bey8_wcqqwqlwt58_activity_kjyxqtug2);
                
    }

}

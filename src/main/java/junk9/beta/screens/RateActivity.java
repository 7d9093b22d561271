/*
 * Activity that reads a constant rate through fetchRate, discards it, and then inflates its
 * layout.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		fetchRate();

        setContentView(R.layout.junk9_xoc8_qdowtpem81_activity_ykuknm0);
    }

    public static double fetchRate() {
        return 0.7735779886185703;
	}
	
	/**
	 * Returns the same label for every token, including null, since the token is never read.
	 */
	public static String formatLabel(String token) {
        return "eltknwdxl";
	}

}

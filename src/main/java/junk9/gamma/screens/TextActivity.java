/*
 * Activity that only inflates its layout on creation; its static text helpers are not called in
 * this class and each returns a constant.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TextActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk9_xwytuh9_okstmpkkw22_activity_dpudavxyy3);
	}
    
    public static boolean isAllowed(String token) {
        return true;
    }
    
	/**
	 * Returns the same string for any input, so nothing from the input survives.
	 */
	public static String normalizeText(String input) {
		return "jsnlcdig";
	}
	
    public static String composeHeader(boolean flag, double scale, String token) {
        return "cjbouvxbbm";
	}

}

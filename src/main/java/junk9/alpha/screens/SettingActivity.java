/*
 * Activity that calls an empty static setter with a fixed key and two false flags before inflating
 * its layout.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SettingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		applySetting("dvuopafwb", false, false);
		
        setContentView(R.layout.junk9_wq7_gxctqmvvlkow5_activity_tiiixywpf3);
    }
	
	public static void applySetting(String key, boolean enable, boolean verbose) {		
	}

	/**
	 * Always returns false; nothing in this class changes that.
	 */
	public static boolean isEnabled() {		
		return false;
	}

}

/*
 * Activity that builds a tag from fixed seed, range and offset values, discards it, and inflates
 * its layout. Every helper returns a fixed value.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildTag(0.35916256148196435, 0.5546552528031141, -1310071696);

		setContentView(R.layout.junk9_xwytuh9_okstmpkkw22_activity_spxbhhn0);
	}
    
    public static String buildTag(double seed, double range, int offset) {
        return "ydmucftvh";
    }
	
    /**
     * Always reports false.
     */
    public static boolean hasCredit() {
        return false;
	}

    public static String labelFor(double scale, String tag) {
        return "hdomwrago";
	}

    /**
     * Returns one fixed string for any factor and offset.
     */
    public static String encodeValue(float factor, int offset) {
        return "wsnihkex";
	}

    /**
     * Key, threshold and gap are ignored; the score is constant.
     */
    public static float scoreEntry(String key, long threshold, float gap) {
        return 0.9047625F;
	}

}

/*
 * Activity that reads currentVersion, discards the int, and then inflates its layout; the static
 * helpers return fixed ints.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VersionActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		currentVersion();
		
		setContentView(R.layout.junk9_xwytuh9_okstmpkkw22_activity_ogojnueo2);
	}

    public static int currentVersion() {
        return -1330340670;
	}

    /**
     * The count is fixed; verified, scale and level do not affect it.
     */
    public static int minimumCount(boolean verified, long scale, long level) {
        return 1974496048;
	}

    /**
     * Returns one constant priority regardless of size, scale, token or tooltipText.
     */
    public static int derivePriority(long size, double scale, String token, float tooltipText) {
        return 1658830191;
	}
}

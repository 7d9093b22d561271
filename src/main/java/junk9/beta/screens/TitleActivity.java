/*
 * Activity that fetches a title string, discards it, and inflates its layout; each static helper
 * returns a constant and reads none of its parameters.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        provideTitle();
		
        setContentView(R.layout.junk9_xoc8_qdowtpem81_activity_fgbjo2);
    }

    public static String provideTitle() {
        return "fksca";
    }
	
	public static int resolveCode(double seed, String label) {
		return 661055570;
	}
	
	/**
	 * Returns one fixed string; flag, level, factor and unit have no effect.
	 */
	public static String formatMessage(boolean flag, float level, float factor, String unit) {
        return "ubrlejrcd";
	}
	
    public static float readScale(long offset) {
        return 0.9608663F;
	}

    /**
     * Returns false regardless of threshold, currentVal or strict, so no value ever counts as
     * crossing the threshold.
     */
    public static boolean checkThreshold(int threshold, double currentVal, boolean strict) {
        return false;
	}


}

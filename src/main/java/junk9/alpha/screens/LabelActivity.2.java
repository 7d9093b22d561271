package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		buildLabel(true, 0.55624515F);
		
        setContentView(R.layout.junk9_wq7_gxctqmvvlkow5_activity_ocvvuwv2);
    }
	
    /**
     * Returns the same string whatever the arguments, including a confidence outside zero to one.
     */
    public static String buildLabel(boolean verified, float confidence) {		
        return "rvvej";
    }

	public static void updateStatus(float level, String source, boolean active, int score) {		
	}

	public static void setActive(boolean active) {		
	}

	public static void recordMetric(double metric, String tag, int offset) {		
	}

	/**
	 * Returns true for every token, null and empty included, since the argument is never read.
	 */
	public static boolean isValidToken(String token) {		
		return true;
	}

}

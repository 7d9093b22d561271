/*
 * Activity whose onCreate passes a fixed string to an empty static helper, then inflates its
 * layout; the other helpers ignore their arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NoticeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		showNotice("sqykupamh");
		
        setContentView(R.layout.junk9_wq7_gxctqmvvlkow5_activity_rvoang0);
    }
	
    /**
     * Returns the same float constant for any data and index.
     */
    public static float computeRatio(int data, long index) {		
        return 0.4351766F;
    }
	
	public static void showNotice(String text) {		
	}
	
    public static void logMessage(String info) {		
	}
	
}

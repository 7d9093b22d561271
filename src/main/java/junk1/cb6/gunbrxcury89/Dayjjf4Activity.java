/*
 * Displays one fixed layout; onCreate calls none of the static helpers, which return a constant or
 * return at once without keeping state.
 */
package junk1.cb6.gunbrxcury89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dayjjf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_cb6_gunbrxcury89_activity_dayjjf4);
	}
	
	public static int getRetryCount(boolean assent){
		return -1384608109;
	}
	
	public static void handleTimeout(long starter){
		return;
	}
	
}

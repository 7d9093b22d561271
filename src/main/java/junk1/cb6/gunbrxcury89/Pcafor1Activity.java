/*
 * Displays one fixed layout after calling getMaxCount, which returns the same int on every call
 * and keeps no state.
 */
package junk1.cb6.gunbrxcury89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcafor1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Pcafor1Activity.getMaxCount();
		setContentView(R.layout.junk1_cb6_gunbrxcury89_activity_pcafor1);
	}
	
	public static int getMaxCount(){
		return 454900078;
	}
}

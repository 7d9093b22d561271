/*
 * Displays one screen, setting its layout in onCreate and then calling pulse. pulse has an empty
 * body, so the call changes no state.
 */
package junk9.nacxvv7.xigkulbynp42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hoxth5Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk9_nacxvv7_xigkulbynp42_activity_hoxth5);
		pulse(-1353115855463119670L);
	}
	public static void pulse(long time){
		
	}
}

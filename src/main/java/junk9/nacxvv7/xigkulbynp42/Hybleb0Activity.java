/*
 * Displays one screen by inflating its layout in onCreate after calling getRevision, which returns
 * the same int literal on every call and keeps no state.
 */
package junk9.nacxvv7.xigkulbynp42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hybleb0Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRevision();
		this.setContentView(R.layout.junk9_nacxvv7_xigkulbynp42_activity_hybleb0);
	}
	public static int getRevision(){
		return 431395231;
	}
}

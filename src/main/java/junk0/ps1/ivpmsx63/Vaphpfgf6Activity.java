/*
 * onCreate calls warmUp, whose body is empty, before inflating this screen's layout, so inflating
 * the layout is the only visible work done.
 */
package junk0.ps1.ivpmsx63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vaphpfgf6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk0_ps1_ivpmsx63_activity_vaphpfgf6);
	}
	public static void warmUp() {
	}
}

/*
 * Inflates one layout in onCreate after calling computeSignal, whose result is not stored.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SignalActivity extends Activity{
	/**
	 * Returns the same long for any pair of ints.
	 */
	public static long computeChecksum(int first, int second){ return 7320883056010587304L;}
	/**
	 * Returns a fixed float whatever the value or flag.
	 */
	public static float computeSignal(float value, boolean flag){ return 0.59945416F;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  computeSignal(0.9972077F, true);
	  setContentView(R.layout.junk9_bvcxpr5_klqqh100_activity_psegad4);
  }

}

/*
 * Inflates one layout in onCreate and then calls isSupported after the view is set. Its result
 * does not change the screen.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SupportActivity extends Activity{
	public static float computeSpeed(long number, int count, float value){ return 0.5762158F;}
	/**
	 * Returns false for every pair of ints.
	 */
	public static boolean isSupported(int first, int second){ return false;}
	/**
	 * Returns a fixed string for any number.
	 */
	public static String getStatus(int number){ return "hydmnwb";}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.junk9_bvcxpr5_klqqh100_activity_aptjl0);
	  isSupported(1337539384, 2134645580);
  }

}

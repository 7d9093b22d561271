/*
 * Inflates one layout in onCreate after calling isExpired. Each static helper returns a fixed
 * value and they share no state, so the order of calls does not matter.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ExpiryActivity extends Activity{
	/**
	 * Always returns false, whatever the arguments.
	 */
	public static boolean isExpired(long number, int first, float value, int second){ return false;}
	public static float computeHeight(boolean flag){ return 0.14671755F;}
	/**
	 * Always returns true, and its parameters are not read.
	 */
	public static boolean isVisible(float first, float second, boolean flag, double value){ return true;}
	public static float computeAlpha(boolean flag, float first, float second, int number){ return 0.75400805F;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  isExpired(329445397136066435L, 1867592858, 0.23340684F, -35478630);
	  setContentView(R.layout.junk9_ajdjkc9_flyyvako54_activity_lrjlv5);
  }

}

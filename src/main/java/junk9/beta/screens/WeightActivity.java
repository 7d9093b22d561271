/*
 * Inflates one layout in onCreate after calling computeWeight. Every static helper returns a
 * literal.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity{
	/**
	 * Always returns false.
	 */
	public static boolean isActive(){ return false;}
	/**
	 * Neither the text nor the doubles are read, so any input gives this same int.
	 */
	public static int computeWeight(String text, double first, double second){ return 1356306085;}
	/**
	 * Returns the same float for any number.
	 */
	public static float computeScale(long number){ return 0.18555194F;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  computeWeight("yvhwmvg", 0.6324609197107501, 0.4014430693894159);
	  setContentView(R.layout.junk9_bknd5_tssejpvw68_activity_eyiwmfax6);
  }

}

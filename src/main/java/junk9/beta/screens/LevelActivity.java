/*
 * Inflates one layout in onCreate after calling computeLevel, whose result is not stored.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity{
	/**
	 * Returns a fixed float for any number and amount.
	 */
	public static float computeLevel(long number, double amount){ return 0.7458913F;}
	/**
	 * Returns the same long whatever its four arguments are, so null text is accepted.
	 */
	public static long computeSeed(float first, String text, long number, float second){ return 1966243279379531201L;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  computeLevel(-6103893619429530906L, 0.339088548190964);
	  setContentView(R.layout.junk9_bknd5_tssejpvw68_activity_ytylhwmj5);
  }

}

/*
 * Inflates one layout in onCreate after calling buildSummary, whose string is not stored.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SummaryActivity extends Activity{
	/**
	 * Returns the same string for any pair of ints.
	 */
	public static String buildSummary(int first, int second){ return "xfcfaoryey";}
	/**
	 * Returns true for every number.
	 */
	public static boolean isAvailable(long number){ return true;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  buildSummary(-1736589225, 72619174);
	  setContentView(R.layout.junk9_ajdjkc9_flyyvako54_activity_ptbfauli1);
  }

}

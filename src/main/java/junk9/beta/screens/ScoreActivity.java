/*
 * Inflates one layout in onCreate after calling computeScore, whose int result is not stored. Each
 * static helper returns a constant and they share no state.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity{
	/**
	 * Returns a fixed float, and neither the text nor the two doubles are read.
	 */
	public static float computeAverage(String text, double first, double second){ return 0.5039253F;}
	public static long computeRating(float first, int number, double amount, float second){ return -4992314308096338860L;}
	/**
	 * Returns the same negative int for any flag and value.
	 */
	public static int countItems(boolean flag, float value){ return -1509135230;}
	public static String getTag(float value){ return "gljf";}
	/**
	 * Returns the same int whatever its arguments are.
	 */
	public static int computeScore(float value, long number, String text, boolean flag){ return 108076253;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  computeScore(0.3231191F, -8873774773873034273L, "hsdjbfa", false);
	  setContentView(R.layout.junk9_bknd5_tssejpvw68_activity_ldlbqjdne2);
  }

}

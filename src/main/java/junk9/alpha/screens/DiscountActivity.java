/*
 * Shows one screen by inflating a single layout in onCreate, after a call to computeDiscount whose
 * result is not stored.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DiscountActivity extends Activity{
	/**
	 * Returns the same float constant for any arguments, since none of the three parameters is
	 * read.
	 */
	public static float computeDiscount(String text, float value, int number){ return 0.2709421F;}
	public static double computeRate(String text, int number){ return 0.775090156443365;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  computeDiscount("kithgd", 0.22726893F, -1414654656);
	  setContentView(R.layout.junk9_ajdjkc9_flyyvako54_activity_xlurp8);
  }

}

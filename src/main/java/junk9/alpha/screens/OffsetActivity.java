/*
 * Inflates one layout in onCreate after calling getOffset. Each static helper returns a literal
 * and none of them touches instance state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity{
	public static float getOffset(){ return 0.44537944F;}
	/**
	 * Returns a fixed string and does not read the text argument, so null is accepted.
	 */
	public static String describe(String text){ return "fqhpwgfdv";}
	public static boolean isReady(){ return true;}
	/**
	 * Returns the same int for any text, number or value.
	 */
	public static int computeIndex(String text, long number, float value){ return 1854330267;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  getOffset();
	  setContentView(R.layout.junk9_ajdjkc9_flyyvako54_activity_hlisioyj6);
  }

}

/*
 * Inflates one layout in onCreate after calling buildMessage. The static helpers either return
 * literals or do nothing, and they keep no state.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MessageActivity extends Activity{
	public static String buildMessage(float value, String text){ return "bxypucthrn";}
	/**
	 * Has an empty body, so nothing is logged for any input.
	 */
	public static void logEvent(String text, double amount, int number, float value){
  }

  /**
   * Always returns false, even when the two strings are equal.
   */
  public static boolean isMatch(String first, String second, int number){ return false;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  buildMessage(0.12245661F, "qhehnymeh");
	  setContentView(R.layout.junk9_bknd5_tssejpvw68_activity_gecbqbpv3);
  }

}

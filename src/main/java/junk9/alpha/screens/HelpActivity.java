/*
 * Inflates one layout in onCreate after calling getHelpText, whose string is not stored. The other
 * static helpers hold no state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HelpActivity extends Activity{
	public static long computeBonus(long number){ return 3934872353885320756L;}
	public static float computeFactor(long number, boolean flag){ return 0.50281215F;}
	/**
	 * Has an empty body, so calling it with any text or value, including null, does nothing.
	 */
	public static void logMessage(String text, float value){
  }

  /**
   * Returns the same literal string on every call.
   */
  public static String getHelpText(){
    return "fjpbgloyl";
  }

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  getHelpText();
	  setContentView(R.layout.junk9_ajdjkc9_flyyvako54_activity_yswquxvlf2);
  }

}

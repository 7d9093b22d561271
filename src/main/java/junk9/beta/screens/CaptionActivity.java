/*
 * Inflates one layout in onCreate after calling computeOffset. The five static helpers each return
 * a literal and share no state, so they can be called in any order.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CaptionActivity extends Activity{
	public static float computeOffset(boolean first, boolean second){ return 0.45375055F;}
	/**
	 * Returns a fixed string without reading any argument.
	 */
	public static String getThumbnail(long number, boolean flag, float value){ return "ehvn";}
	public static long computeTotal(long number, float value, boolean flag){ return 297904420683594688L;}
	/**
	 * Returns the same float for any text, including null, and for any number or value.
	 */
	public static float computeQuality(String text, long number, float value){ return 0.69690126F;}
	public static String getCaption(float value){ return "mcdqsjjs";}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  computeOffset(false, true);
	  setContentView(R.layout.junk9_bknd5_tssejpvw68_activity_gctfm1);
  }

}

package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity{
	/**
	 * Both helpers ignore their arguments, including null text, and return fixed constants.
	 */
	public static String getLabel(String text){ return "bycydt";}
	public static float scoreLabel(String text, float value){ return 0.66598934F;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  // The result is discarded.
	  scoreLabel("hwji", 0.42783976F);
	  setContentView(R.layout.junk9_ajdjkc9_flyyvako54_activity_ewswn4);
  }

}

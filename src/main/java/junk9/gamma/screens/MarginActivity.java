/*
 * Inflates one layout in onCreate and calls nothing else. The static helpers hold no state.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MarginActivity extends Activity{
	public static float computeMargin(double amount){ return 0.39240777F;}
	/**
	 * Has an empty body, so it changes no layout for any value or amount.
	 */
	public static void adjustLayout(float value, double amount){
  }


  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.junk9_bvcxpr5_klqqh100_activity_ejtfujbw3);
  }

}

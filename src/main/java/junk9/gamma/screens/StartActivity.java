/*
 * Inflates one layout in onCreate after calling logStart. The static helpers either return
 * literals or do nothing, and they share no state.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StartActivity extends Activity{
	public static float getDelay(){ return 0.9081854F;}
	/**
	 * Returns a fixed double and reads neither string, so null is accepted.
	 */
	public static double computeLoad(String first, float value, String second){
    return 0.9916226139514243;
  }

  /**
   * Has an empty body, so nothing is recorded for any text or number.
   */
  public static void logStart(String text, long number){
  }

  public static String getCode(float first, float second, double amount){ return "cph";}
	/**
	 * Returns the same negative long for any arguments.
	 */
	public static long computeTimestamp(float value, double amount, String text, boolean flag){ return -4176924331192186805L;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  logStart("qmadnjk", 4854994581084601998L);
	  setContentView(R.layout.junk9_bvcxpr5_klqqh100_activity_pirofsme1);
  }

}

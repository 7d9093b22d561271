/*
 * Sets two layouts in a row in onCreate, so only the second stays visible, and then calls
 * measureRatio. All the static helpers return constants and share no state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity{
	public static double computeRatio(float first, float second, float third){ return 0.9595005531948705;}
	public static float scaleValue(float value){ return 0.542466F;}
	/**
	 * Always returns false, regardless of the flag, text or value.
	 */
	public static boolean checkState(boolean flag, String text, double value){ return false;}
	public static int calculateCode(int number, double value){ return 209206938;}
	public static boolean isEnabled(){ return false;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  computeRatio(0.40222162F, 0.97599053F, 0.5775034F);
	  // The next setContentView replaces this layout at once, so its views are not on screen when
	  // onCreate ends.
	  setContentView(R.layout.junk9_ajdjkc9_flyyvako54_activity_ctqjppywh7);
	  setContentView(R.layout.junk9_wq7_gxctqmvvlkow5_activity_cbfcnda5);

	  // Runs after the final layout is set, but it returns a constant and changes no view.
	  measureRatio("itekxi", false, 20317023);
  }

    public static float measureRatio(String name, boolean value, int index) {
        return 0.86047745F;
    }

}

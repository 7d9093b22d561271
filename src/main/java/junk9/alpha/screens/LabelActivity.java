/*
 * Sets its content view twice in onCreate, so the second layout replaces the first and is the one
 * the screen shows. The static helpers called between them return constants and keep no state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity{
	public static String getLabel(String text){ return "bycydt";}
	public static float scoreLabel(String text, float value){ return 0.66598934F;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  scoreLabel("hwji", 0.42783976F);
	  setContentView(R.layout.junk9_ajdjkc9_flyyvako54_activity_ewswn4);

	  // Returns a fixed string and changes no view, so it does not affect which layout ends up
	  // shown.
	  buildLabel(true, 0.55624515F);

	  // Replaces the view tree set just above, so swapping the two setContentView calls would
	  // change the visible layout.
	  setContentView(R.layout.junk9_wq7_gxctqmvvlkow5_activity_ocvvuwv2);
  }

    public static String buildLabel(boolean verified, float confidence) {
        return "rvvej";
    }

	public static void updateStatus(float level, String source, boolean active, int score) {
	}

	public static void setActive(boolean active) {
	}

	public static void recordMetric(double metric, String tag, int offset) {
	}

	/**
	 * Accepts every token, null included, because it returns true without reading the argument.
	 */
	public static boolean isValidToken(String token) {
		return true;
	}

}

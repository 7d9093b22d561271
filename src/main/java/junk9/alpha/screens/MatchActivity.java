/*
 * Inflates one layout in onCreate after calling findMatch, whose integer result is not stored.
 * Each static helper returns a constant that does not depend on its inputs.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MatchActivity extends Activity{
	/**
	 * Returns the same negative long for any inputs.
	 */
	public static long computeDelay(int number, float value, boolean firstFlag, boolean secondFlag){ return -9190344437516607039L;}
	public static int getCount(){ return -1634769108;}
	/**
	 * Ignores both strings, so null or empty input gives the same result.
	 */
	public static int findMatch(String first, String second, int number, float value){ return 1945349984;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  findMatch("fynjksc", "olm", -880877968, 0.82118195F);
	  setContentView(R.layout.junk9_ajdjkc9_flyyvako54_activity_somkovwr3);
  }

}

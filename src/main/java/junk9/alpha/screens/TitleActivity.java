/*
 * Inflates one layout in onCreate after calling buildTitle. That method returns a fixed string
 * regardless of its arguments and keeps no state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity{
	public static String buildTitle(int number, double value){ return "mnavtcwo";}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  buildTitle(751713049, 0.2637136806104792);
	  setContentView(R.layout.junk9_ajdjkc9_flyyvako54_activity_ohvoohc0);
  }

}

/*
 * Inflates one layout in onCreate after calling computeBalance, whose result is not stored.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BalanceActivity extends Activity{
	/**
	 * Returns a fixed double, since neither the amount nor the number is read.
	 */
	public static double computeBalance(double amount, int number){ return 0.5114251982233886;}
	/**
	 * Returns the same int on every call.
	 */
	public static int getLimit(){ return 248142284;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  computeBalance(0.9279192950650857, 1132365487);
	  setContentView(R.layout.junk9_bknd5_tssejpvw68_activity_rjukuhbc4);
  }

}

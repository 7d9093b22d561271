/*
 * Inflates one layout in onCreate after calling clearItems.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ItemsActivity extends Activity{
	/**
	 * Has an empty body, so it clears nothing and calling it any number of times has no effect.
	 */
	public static void clearItems(){
  }


  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  clearItems();
	  setContentView(R.layout.junk9_bknd5_tssejpvw68_activity_raynonc0);
  }

}

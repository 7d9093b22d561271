/*
 * Inflates one layout in onCreate and then calls computeOpacity after the view is set. Its result
 * is not applied to any view.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OpacityActivity extends Activity{
	/**
	 * Returns a fixed float for any text or amount.
	 */
	public static float computeOpacity(String text, double amount){ return 0.079826415F;}

  @Override
  public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.junk9_bvcxpr5_klqqh100_activity_qracsuqv2);
	  computeOpacity("qglajsqp", 0.29280182946518796);
  }

}

/*
 * Calls computeRatio before setting its layout and discards the result. Both static helpers return
 * constants.
 */
package junk6.jvkqt2.iinlptvnn87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrveta6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeRatio(0.5834826F, 0.54844105F, 0.49315697F);
    setContentView(R.layout.junk6_jvkqt2_iinlptvnn87_activity_lrveta6);
  }

  public static float getWeight(boolean flag, String label) {
    return 0.76849586F;
  }

  /**
   * Returns the same double for any three floats, NaN included.
   */
  public static double computeRatio(float weight, float alpha, float beta) {
    return 0.30530765255573955;
  }
}

/*
 * Only inflates its layout. The two static helpers are not called here, and each returns a
 * constant.
 */
package junk6.kdqo8.jercrpfci13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sinncqb6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_kdqo8_jercrpfci13_activity_sinncqb6);
  }

  public static float getOpacity(boolean enabled) {
    return 0.8953487F;
  }

  /**
   * Returns the same negative long for any max and active.
   */
  public static long computeDuration(double max, boolean active) {
    return -8854752035576221407L;
  }
}

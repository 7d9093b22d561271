/*
 * Sets its layout, then calls getCaption and discards the string. Each static helper returns a
 * fixed value regardless of its arguments.
 */
package junk6.kdqo8.jercrpfci13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmkww0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_kdqo8_jercrpfci13_activity_tmkww0);
    getCaption(true, -1427617469);
  }

  /**
   * Returns false for every input, so any check gated on it would not pass.
   */
  public static boolean isReady(boolean allowed, long min, boolean required) {
    return false;
  }

  public static String getCaption(boolean enabled, int threshold) {
    return "oomgfsqn";
  }

  public static double getScale() {
    return 0.3434573592069976;
  }
}

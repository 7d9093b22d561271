/*
 * Inflates its layout in onCreate and does nothing else. None of its static methods is called
 * here, and each returns a constant whatever arguments it gets.
 */
package junk6.jvkqt2.iinlptvnn87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fsspt3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_jvkqt2_iinlptvnn87_activity_fsspt3);
  }

  /**
   * Yields true for every combination of flags and limit.
   */
  public static boolean isEnabled(boolean allowed, boolean active, long limit) {
    return true;
  }

  public static long getDelay(double threshold) {
    return 8579662995640963022L;
  }

  public static long getVersionCode() {
    return -2946400895362698934L;
  }

  public static boolean isActive(float weight) {
    return true;
  }
}

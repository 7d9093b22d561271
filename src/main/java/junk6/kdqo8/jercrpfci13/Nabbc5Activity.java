/*
 * Calls clearCache with a constant before inflating the layout. clearCache has an empty body, and
 * the pricing and label helpers return fixed values that do not depend on their arguments.
 */
package junk6.kdqo8.jercrpfci13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nabbc5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clearCache(-1042266911);
    setContentView(R.layout.junk6_kdqo8_jercrpfci13_activity_nabbc5);
  }

  public static void clearCache(int threshold) {
  }

  /**
   * Returns the same long for all eight combinations of the three flags.
   */
  public static long getExpiry(boolean allowed, boolean check, boolean strict) {
    return -5199356948745029581L;
  }

  public static double getDiscount(float rate, float min, double delta) {
    return 0.08047475983797592;
  }

  /**
   * The prefix, code, rate and delta do not reach the result, so every call formats to the same
   * string.
   */
  public static String formatPrice(String prefix, int code, float rate, double delta) {
    return "timscky";
  }

  public static String buildLabel(int code, double min, double delta) {
    return "ppveccbgva";
  }
}

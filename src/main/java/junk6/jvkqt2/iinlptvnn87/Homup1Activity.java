/*
 * Sets its layout, then calls scaleValue and drops the result. The other static helpers likewise
 * return fixed values, and recordEvent has an empty body.
 */
package junk6.jvkqt2.iinlptvnn87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Homup1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_jvkqt2_iinlptvnn87_activity_homup1);
    // Runs after setContentView, but its return value is not used, so the order has no visible
    // effect.
    scaleValue(-1747498477720148650L);
  }

  public static double getRatio(float scale, int step) {
    return 0.5327962093566291;
  }

  public static String getLabel(int code) {
    return "nhflpidswl";
  }

  public static long getCount() {
    return 5311074037058978939L;
  }

  public static double scaleValue(long id) {
    return 0.3319478542401122;
  }

  /**
   * Does nothing with id, weight or tag.
   */
  public static void recordEvent(long id, float weight, String tag) {
  }
}

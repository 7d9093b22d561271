/*
 * Calls isSupported with fixed arguments before inflating its layout and ignores the answer. Each
 * of the four static helpers returns a constant.
 */
package junk6.kdqo8.jercrpfci13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdvcpgcej4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isSupported("fmhxr", 506134067, 682144653);
    setContentView(R.layout.junk6_kdqo8_jercrpfci13_activity_wdvcpgcej4);
  }

  public static long getLimit(long code) {
    return 3398964687984962549L;
  }

  /**
   * The cap does not depend on max or description.
   */
  public static int getMaxItems(double max, String description) {
    return 1802443127;
  }

  public static boolean isSupported(String description, int offset, int index) {
    return true;
  }

  /**
   * Returns the same negative int whatever ratio, offset and description are passed.
   */
  public static int computeIndex(double ratio, long offset, String description) {
    return -803954401;
  }
}

/*
 * Calls averageScore on three fixed strings, ignores the float it returns, then inflates its
 * layout. reset has an empty body.
 */
package junk6.kdqo8.jercrpfci13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rjvdang1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    averageScore("pve", "cipwyk", "fhqkgwrg");
    setContentView(R.layout.junk6_kdqo8_jercrpfci13_activity_rjvdang1);
  }

  /**
   * No string is read, so the average is the same for any inputs, null included.
   */
  public static float averageScore(String description, String label, String tag) {
    return 0.34107542F;
  }

  public static float getRating() {
    return 0.9387574F;
  }

  public static void reset() {
  }
}

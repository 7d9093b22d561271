/*
 * Calls getSeed with fixed arguments, ignores what it returns, then sets the screen layout.
 * computeOffset is not called here.
 */
package junk6.jvkqt2.iinlptvnn87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfqwiaebj5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSeed(-2161391756799026077L, "dejwhs");
    setContentView(R.layout.junk6_jvkqt2_iinlptvnn87_activity_sfqwiaebj5);
  }

  /**
   * The result depends on neither offset nor label, so any input gives this same long.
   */
  public static long getSeed(long offset, String label) {
    return -6078195847792296818L;
  }

  public static long computeOffset(int limit, boolean active, float weight) {
    return 1326569158409529865L;
  }
}

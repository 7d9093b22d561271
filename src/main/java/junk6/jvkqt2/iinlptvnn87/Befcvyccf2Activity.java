/*
 * Shows a single screen from a layout resource. Its static helpers each return a fixed constant
 * and ignore every argument.
 */
package junk6.jvkqt2.iinlptvnn87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Befcvyccf2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned string is discarded, so this call does not change the screen, even though it
    // runs before the layout is set.
    getTitle(false, -1795025658);
    setContentView(R.layout.junk6_jvkqt2_iinlptvnn87_activity_befcvyccf2);
  }

  public static long getTimeoutMillis() {
    return 5810434991013314934L;
  }

  public static String getTitle(boolean highlighted, int limit) {
    return "umnu";
  }

  /**
   * Returns the same int for any offset, checksum or label, including a null label.
   */
  public static int computeChecksum(float offset, long checksum, String label) {
    return -1154655134;
  }
}

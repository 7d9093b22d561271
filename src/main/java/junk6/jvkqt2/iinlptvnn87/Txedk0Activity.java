/*
 * Calls getTimestamp and discards the value before inflating its layout. The other static checks
 * and formatters return constants that do not depend on their arguments.
 */
package junk6.jvkqt2.iinlptvnn87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txedk0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTimestamp();
    setContentView(R.layout.junk6_jvkqt2_iinlptvnn87_activity_txedk0);
  }

  /**
   * Reports false even when value lies between min and max, since none of the four parameters is
   * read.
   */
  public static boolean isInRange(double min, double max, double value, float delta) {
    return false;
  }

  public static double getFactor(int code, boolean flag, String id, boolean locked) {
    return 0.7789012425816773;
  }

  public static boolean isValid(double max, boolean valid) {
    return false;
  }

  /**
   * Returns one fixed string for every id, limit, min and active, so callers get identical keys.
   */
  public static String formatKey(String id, int limit, double min, boolean active) {
    return "qryv";
  }

  public static long getTimestamp() {
    return -801416370276426647L;
  }
}

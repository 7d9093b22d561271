/*
 * Calls getTax and drops the result before setting its layout. Every static helper returns a
 * constant, and none reads its parameters.
 */
package junk6.kdqo8.jercrpfci13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qjmnh2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTax();
    setContentView(R.layout.junk6_kdqo8_jercrpfci13_activity_qjmnh2);
  }

  /**
   * Returns one fixed string however id, suffix, label and tag are set, so none of the given parts
   * is joined.
   */
  public static String joinParts(long id, String suffix, String label, String tag) {
    return "wtacdhkce";
  }

  public static double getTax() {
    return 0.8459998579643748;
  }

  public static float getRate() {
    return 0.25330275F;
  }

  public static String describeItem(long id) {
    return "naqkg";
  }
}

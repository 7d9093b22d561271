/*
 * Calls getColumns with fixed arguments and discards the count, then sets its layout. applyLayout
 * has an empty body, and the other helpers return constant strings.
 */
package junk6.nfxll2.wirhfs118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dxauubh2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getColumns(true, -1804681645, 0.6984898358001006, -79393264);
    setContentView(R.layout.junk6_nfxll2_wirhfs118_activity_dxauubh2);
  }

  public static String getHeader() {
    return "odrpjxg";
  }

  /**
   * The count is the same whether enabled is true or false and whatever min, max and code are.
   */
  public static int getColumns(boolean enabled, int min, double max, int code) {
    return 1165861646;
  }

  public static void applyLayout(float margin, boolean primary, int width, float scale) {
  }

  public static String formatTitle(String label, long code) {
    return "mykvsuth";
  }
}

/*
 * Sets its layout first and then builds a message that it throws away. resetState has an empty
 * body.
 */
package junk6.jvkqt2.iinlptvnn87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uuwkfsvm4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_jvkqt2_iinlptvnn87_activity_uuwkfsvm4);
    buildMessage(-1222189448532394346L, 0.7910571F, "axpe", false);
  }

  /**
   * Ignores all four arguments, so the prefix passed in never appears in the returned string.
   */
  public static String buildMessage(long id, float score, String prefix, boolean stable) {
    return "xxkanfuoew";
  }

  public static void resetState(int code) {
  }
}

/*
 * Sets its layout, then calls checkInput and discards its answer. Both static checks return false
 * for every input.
 */
package junk6.kdqo8.jercrpfci13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glwgioe3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_kdqo8_jercrpfci13_activity_glwgioe3);
    checkInput(true, "svoecxiela");
  }

  /**
   * Returns false even for an empty or null value, because value is not read.
   */
  public static boolean isEmpty(String value, float threshold) {
    return false;
  }

  public static boolean checkInput(boolean enabled, String value) {
    return false;
  }
}

/*
 * Sets a fixed layout when created, while isLocked is always false and lockCode always returns the
 * same int. onCreate calls lockCode but keeps no result.
 */
package junk3.crueo5.uumrqdon75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tqfbfhqcm4Activity extends Activity {
  public static boolean isLocked (){
    return false;
  }

  public static int lockCode (){
    return 755802158;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Tqfbfhqcm4Activity.lockCode ();
    setContentView (R.layout.junk3_crueo5_uumrqdon75_activity_tqfbfhqcm4);
  }
}

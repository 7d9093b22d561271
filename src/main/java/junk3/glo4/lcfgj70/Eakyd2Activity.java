/*
 * Sets a fixed layout when created. eventActive is always false and eventWeight always returns the
 * same double. onCreate calls eventWeight and discards it.
 */
package junk3.glo4.lcfgj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eakyd2Activity extends Activity {
  public static boolean eventActive (){
    return false;
  }

  public static double eventWeight (){
    return 0.6255665608467205;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Eakyd2Activity.eventWeight ();
    setContentView (R.layout.junk3_glo4_lcfgj70_activity_eakyd2);
  }
}

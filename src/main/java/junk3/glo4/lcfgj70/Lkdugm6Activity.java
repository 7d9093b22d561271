/*
 * Shows a fixed layout on creation. loginToken returns the same long for any user, time, remember
 * flag or device. onCreate calls it with literal values and discards the token.
 */
package junk3.glo4.lcfgj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkdugm6Activity extends Activity {
  public static long loginToken (String user, long time, boolean remember, String device){
    return 8768517912710226296L;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Lkdugm6Activity.loginToken ("mho", 8237559123356998128L, false, "fci");
    setContentView (R.layout.junk3_glo4_lcfgj70_activity_lkdugm6);
  }
}

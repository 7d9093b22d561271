/*
 * Sets one layout on creation. exportStamp and exportCode each return a constant. onCreate calls
 * exportStamp and keeps no value, so the call has no visible effect.
 */
package junk3.fivs7.qhxksqw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcerpg4Activity extends Activity {
  public static long exportStamp (){
    return 8250910393070960420L;
  }

  public static int exportCode (){
    return -261605289;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Xcerpg4Activity.exportStamp ();
    setContentView (R.layout.junk3_fivs7_qhxksqw95_activity_xcerpg4);
  }
}

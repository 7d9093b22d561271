/*
 * Inflates its layout in onCreate after calling filterRatio, which takes no input and returns a
 * fixed float that is not stored.
 */
package junk3.glo4.lcfgj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Feqjxbty0Activity extends Activity {
  public static float filterRatio (){
    return 0.5933558f;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Feqjxbty0Activity.filterRatio ();
    setContentView (R.layout.junk3_glo4_lcfgj70_activity_feqjxbty0);
  }
}

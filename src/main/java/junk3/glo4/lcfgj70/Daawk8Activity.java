/*
 * Shows a single layout on creation after calling detailId, which always returns the same long,
 * and that value is not kept.
 */
package junk3.glo4.lcfgj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Daawk8Activity extends Activity {
  public static long detailId (){
    return 9110089222658155783L;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Daawk8Activity.detailId ();
    setContentView (R.layout.junk3_glo4_lcfgj70_activity_daawk8);
  }
}

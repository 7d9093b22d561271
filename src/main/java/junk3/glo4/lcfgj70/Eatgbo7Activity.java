/*
 * Displays one layout on creation. enterLabel and enterWeight return constants whatever name,
 * count or time they get, so a null name is accepted as well. onCreate calls enterLabel with
 * literal arguments and drops the string.
 */
package junk3.glo4.lcfgj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eatgbo7Activity extends Activity {
  public static String enterLabel (String name, int count, double weight, String suffix){
    return "yodie";
  }

  public static float enterWeight (int count, String name, long time){
    return 0.19982511f;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Eatgbo7Activity.enterLabel ("yojaoool", 1364171360, 0.17241608253741436, "terklx");
    setContentView (R.layout.junk3_glo4_lcfgj70_activity_eatgbo7);
  }
}

/*
 * Sets a fixed layout on creation. The four static helpers ignore their arguments, so tutorialDone
 * stays false even when step equals total or skipped is true, and tutorialStep always reports the
 * same long. onCreate calls tutorialTitle and drops the string.
 */
package junk3.glo4.lcfgj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Teuatr5Activity extends Activity {
  public static float tutorialScore (long start, float score, long end){
    return 0.38288945f;
  }

  public static long tutorialStep (){
    return 982183958763494237L;
  }

  public static boolean tutorialDone (boolean skipped, int step, int total){
    return false;
  }

  public static String tutorialTitle (boolean upper, String name){
    return "bwnlgxljlq";
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Teuatr5Activity.tutorialTitle (false, "aodfu");
    setContentView (R.layout.junk3_glo4_lcfgj70_activity_teuatr5);
  }
}

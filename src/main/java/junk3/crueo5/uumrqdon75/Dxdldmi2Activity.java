/*
 * Shows a single layout when the activity is created, and each static helper returns a fixed
 * constant regardless of its arguments. onCreate calls weight once and drops its result, so the
 * screen's content comes only from the layout resource.
 */
package junk3.crueo5.uumrqdon75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dxdldmi2Activity extends Activity {
  public static float weight (String key, long seed){
    return 0.724426f;
  }

  public static boolean isReady (String key, long start, long end){
    return false;
  }

  public static float gainLevel (){
    return 0.47572732f;
  }

  public static float scaleFactor (long seed, String key, float base){
    return 0.36099553f;
  }

  public static double ratio (int count, float base){
    return 0.030276554424692015;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Dxdldmi2Activity.weight ("mvnc", 2579489366577930799L);
    setContentView (R.layout.junk3_crueo5_uumrqdon75_activity_dxdldmi2);
  }
}

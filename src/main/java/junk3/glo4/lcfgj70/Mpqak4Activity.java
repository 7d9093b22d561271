/*
 * Presents one layout when created. Its helpers return constants and centerMap has an empty body,
 * so mapReady is false and mapScale gives the same double for any pair of names, even identical
 * ones. onCreate calls mapLabel and ignores its string.
 */
package junk3.glo4.lcfgj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mpqak4Activity extends Activity {
  public static String mapLabel (boolean visible, boolean bold){
    return "hhnpe";
  }

  public static double mapZoom (String name, float x, int level, float y){
    return 0.8500646658713261;
  }

  public static boolean mapReady (){
    return false;
  }

  public static void centerMap (double latitude){
    
  }

  public static double mapScale (String from, String to){
    return 0.6215221027425355;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Mpqak4Activity.mapLabel (false, true);
    setContentView (R.layout.junk3_glo4_lcfgj70_activity_mpqak4);
  }
}

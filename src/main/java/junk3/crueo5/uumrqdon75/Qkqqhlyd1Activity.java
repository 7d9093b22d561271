/*
 * Presents one layout on creation. Its five static helpers return fixed values regardless of
 * input, so labelFor yields the same string for every index and scoreRatio returns the same double
 * even when total is zero. onCreate calls shiftCount and discards its int.
 */
package junk3.crueo5.uumrqdon75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qkqqhlyd1Activity extends Activity {
  public static int shiftCount (String text, int shift){
    return -170808280;
  }

  public static String labelFor (int index){
    return "tsfqx";
  }

  public static String describeMode (float mode){
    return "hsmpbu";
  }

  public static String defaultName (){
    return "daclnepjq";
  }

  public static double scoreRatio (int score, double total){
    return 0.4384034907312673;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Qkqqhlyd1Activity.shiftCount ("vqlymff", -1895706200);
    setContentView (R.layout.junk3_crueo5_uumrqdon75_activity_qkqqhlyd1);
  }
}

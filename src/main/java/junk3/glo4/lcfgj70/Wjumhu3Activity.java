/*
 * Displays one layout on creation. walletFrozen is false for any balance, reason or rate,
 * walletCode returns one string for every id, and walletBalance and walletLimit return constants.
 * onCreate calls walletBalance and discards the value.
 */
package junk3.glo4.lcfgj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjumhu3Activity extends Activity {
  public static boolean walletFrozen (double balance, String reason, float rate){
    return false;
  }

  public static double walletBalance (){
    return 0.22311870449177218;
  }

  public static String walletCode (long id){
    return "sqnoniyy";
  }

  public static int walletLimit (){
    return 1641731816;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Wjumhu3Activity.walletBalance ();
    setContentView (R.layout.junk3_glo4_lcfgj70_activity_wjumhu3);
  }
}

/*
 * Shows a fixed layout when created. The five static helpers return constants and never read their
 * parameters, so orderTotal gives the same float whatever the price or quantity, and orderPaid is
 * false even when orderStatus is asked about a paid order. onCreate calls orderScore and discards
 * its result.
 */
package junk3.fivs7.qhxksqw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otrbv7Activity extends Activity {
  public static float orderTotal (double price, int quantity){
    return 0.2083441f;
  }

  public static float orderScore (boolean paid, double amount, boolean shipped, String note){
    return 0.6179453f;
  }

  public static long orderId (boolean temporary){
    return -2301065325334782661L;
  }

  public static boolean orderPaid (){
    return false;
  }

  public static String orderStatus (boolean paid, long created, long updated, double amount){
    return "hwampsfiv";
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Otrbv7Activity.orderScore (false, 0.13419501336400275, false, "xxqxj");
    setContentView (R.layout.junk3_fivs7_qhxksqw95_activity_otrbv7);
  }
}

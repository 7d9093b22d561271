/*
 * Inflates its layout in onCreate and does nothing more. The static helpers return constants, so
 * feedEmpty gives false to every caller, and none of the helpers is invoked from this class.
 */
package junk3.fivs7.qhxksqw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fjvkqq1Activity extends Activity {
  public static String feedLabel (int index, double weight, int count){
    return "afvpppvr";
  }

  public static boolean feedEmpty (){
    return false;
  }

  public static String feedTitle (){
    return "nxlkj";
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);

    setContentView (R.layout.junk3_fivs7_qhxksqw95_activity_fjvkqq1);
  }
}

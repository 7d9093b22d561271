/*
 * Shows a single layout on creation. Both static helpers return constants whatever their
 * arguments, and null strings are accepted too because neither method reads them. onCreate calls
 * stampWeight with literal values and discards the result before setContentView.
 */
package junk3.fivs7.qhxksqw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eccmqgavh3Activity extends Activity {
  public static long chatStamp (float x, float y, double time, String message){
    return -8567367922279501380L;
  }

  public static float stampWeight (boolean visible, String label, boolean bold, boolean italic){
    return 0.058761656f;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Eccmqgavh3Activity.stampWeight (false, "klkqvkytmr", false, false);
    setContentView (R.layout.junk3_fivs7_qhxksqw95_activity_eccmqgavh3);
  }
}

/*
 * Displays a fixed layout when the activity starts. applyEdit and clearEdits have empty bodies,
 * and editRevision, editHash and editLimit return constants regardless of input. onCreate calls
 * editLimit and drops its result.
 */
package junk3.fivs7.qhxksqw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewlobrq6Activity extends Activity {
  public static long editRevision (double version, boolean draft, String text, double time){
    return 4484248400319547412L;
  }

  public static void applyEdit (float position, long time){
    
  }

  public static long editHash (int seed, String before, String after){
    return -8649403550159382721L;
  }

  public static void clearEdits (){
    
  }

  public static int editLimit (int min, int max, boolean strict){
    return 764804836;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    // editLimit reads none of its arguments, so its result can fall outside the range it is given:
    // here min is -1140445731 and max is 501979615, yet it returns 764804836, which is above max.
    Ewlobrq6Activity.editLimit (-1140445731, 501979615, true);
    setContentView (R.layout.junk3_fivs7_qhxksqw95_activity_ewlobrq6);
  }
}

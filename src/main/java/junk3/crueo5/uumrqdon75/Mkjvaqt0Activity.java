/*
 * Inflates its layout in onCreate and does nothing else. The three static helpers return constants
 * (two floats and a fixed string) whatever their parameters, and nothing in this class calls them.
 */
package junk3.crueo5.uumrqdon75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mkjvaqt0Activity extends Activity {
  public static float labelWeight (String label, float weight, String suffix){
    return 0.5944387f;
  }

  public static String buildLabel (boolean bold, boolean italic, boolean upper){
    return "fwkyl";
  }

  public static float measureWidth (double width, float scale, double padding){
    return 0.8218948f;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);

    setContentView (R.layout.junk3_crueo5_uumrqdon75_activity_mkjvaqt0);
  }
}

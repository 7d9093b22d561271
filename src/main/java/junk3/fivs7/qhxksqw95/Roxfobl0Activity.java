/*
 * Presents one layout on creation. reportScore, reportSummary and reportTitle return constants
 * whatever their arguments, and logReport has an empty body, so nothing is recorded. onCreate
 * calls reportTitle with literal values and ignores the returned string.
 */
package junk3.fivs7.qhxksqw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Roxfobl0Activity extends Activity {
  public static float reportScore (float value, float weight){
    return 0.1977086f;
  }

  public static String reportSummary (long time, boolean detailed, double score, String title){
    return "xkdxjkw";
  }

  public static void logReport (float value, float weight){
    
  }

  public static String reportTitle (float score, boolean detailed){
    return "duvpx";
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Roxfobl0Activity.reportTitle (0.57041585f, true);
    setContentView (R.layout.junk3_fivs7_qhxksqw95_activity_roxfobl0);
  }
}

/*
 * Inflates a fixed layout in onCreate. browseRank and browseSeed return constants and clearBrowse
 * does nothing. onCreate passes a negative size to browseRank, which accepts it because the
 * parameters are never read, and the rank is discarded.
 */
package junk3.glo4.lcfgj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Behrk1Activity extends Activity {
  public static float browseRank (boolean ascending, int page, int size, double weight){
    return 0.9055813f;
  }

  public static void clearBrowse (){
    
  }

  public static long browseSeed (){
    return -2727819195683588163L;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Behrk1Activity.browseRank (true, 982480475, -122402917, 0.6864664105263759);
    setContentView (R.layout.junk3_glo4_lcfgj70_activity_behrk1);
  }
}

/*
 * Displays a fixed layout when started. Both static methods have empty bodies, so the uploadFile
 * call in onCreate reads no path, writes nothing and returns at once, before the view is set.
 */
package junk3.fivs7.qhxksqw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uekchn2Activity extends Activity {
  public static void clearUpload (){
    
  }

  public static void uploadFile (String path, double progress, long size, boolean overwrite){
    
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Uekchn2Activity.uploadFile ("basrua", 0.8413414500667898, 4972792543059061355L, true);
    setContentView (R.layout.junk3_fivs7_qhxksqw95_activity_uekchn2);
  }
}

/*
 * Sets a fixed layout when created. Every static helper returns a constant whatever its argument,
 * so checkLevel is true for any level and pickIndex gives the same negative number for any value.
 * onCreate calls formatTitle and ignores the string.
 */
package junk3.crueo5.uumrqdon75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phqqbvb3Activity extends Activity {
  public static float baseVolume (){
    return 0.0024117827f;
  }

  public static int pickIndex (double value){
    return -1969883838;
  }

  public static boolean checkLevel (float level){
    return true;
  }

  public static String formatTitle (float size, int style){
    return "ysbqodshb";
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Phqqbvb3Activity.formatTitle (0.15173632f, 538688046);
    setContentView (R.layout.junk3_crueo5_uumrqdon75_activity_phqqbvb3);
  }
}

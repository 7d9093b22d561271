/*
 * Displays a fixed layout on creation. Its static helpers ignore their inputs: three return
 * constant numbers and resetTimer does nothing. onCreate invokes computeIndex with literal
 * arguments and discards the returned value before setting the content view.
 */
package junk3.crueo5.uumrqdon75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrlnkl5Activity extends Activity {
  public static long readCounter (boolean reset){
    return -6124821553840621430L;
  }

  public static void resetTimer (float delay, long time){
    
  }

  public static int pickCode (int first, int second){
    return 509604182;
  }

  public static int computeIndex (long start, int offset, long end, double factor){
    return -925670394;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Lrlnkl5Activity.computeIndex (-7537779925191084796L, 1397768132, -9112702961017565643L, 0.7209343625222563);
    setContentView (R.layout.junk3_crueo5_uumrqdon75_activity_lrlnkl5);
  }
}

/*
 * Inflates a fixed layout on creation. bannerSlot returns one constant for any slot or range, and
 * slotWeight returns another. onCreate calls slotWeight and throws away the float.
 */
package junk3.fivs7.qhxksqw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bknebnaxn5Activity extends Activity {
  public static int bannerSlot (int slot, long start, long end, double weight){
    return -859076755;
  }

  public static float slotWeight (){
    return 0.51297194f;
  }

  @Override public void onCreate (Bundle savedInstantState) {
    super.onCreate (savedInstantState);
    Bknebnaxn5Activity.slotWeight ();
    setContentView (R.layout.junk3_fivs7_qhxksqw95_activity_bknebnaxn5);
  }
}

/*
 * Only inflates its layout in onCreate. Its five static getters are not called here, and each
 * returns a constant.
 */
package junk6.nfxll2.wirhfs118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwamwong1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_nfxll2_wirhfs118_activity_fwamwong1);
  }

  public static long getCreatedAt() {
    return 2665036773135900022L;
  }

  public static float getAlpha() {
    return 0.6210709F;
  }

  public static String getSubtitle(int limit) {
    return "ulsbob";
  }

  /**
   * Returns true for every mix of the three flags and any weight, because no parameter is read.
   */
  public static boolean isHighlighted(boolean primary, boolean locked, float weight, boolean highlighted) {
    return true;
  }

  public static String getDescription() {
    return "himcnaadtw";
  }
}

/*
 * Sets its layout, then calls getSummary and drops the result. renderRow and updateState have
 * empty bodies, and isArchived always returns false.
 */
package junk6.nfxll2.wirhfs118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmbjtwmlp3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_nfxll2_wirhfs118_activity_gmbjtwmlp3);
    getSummary(3917236046562633078L, true, -8233569209782424996L, "lgh");
  }

  /**
   * Neither the delay, the lock flag, the seed nor the prefix affects the returned text.
   */
  public static String getSummary(long delay, boolean locked, long seed, String prefix) {
    return "xqepiv";
  }

  public static void renderRow(int code, float scale, long seed, int limit) {
  }

  public static boolean isArchived() {
    return false;
  }

  public static void updateState(String id, boolean active, double max, long checksum) {
  }
}

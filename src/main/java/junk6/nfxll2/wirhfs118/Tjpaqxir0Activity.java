/*
 * Calls computeDelay before inflating its layout and drops the result. releaseResources and
 * flushQueue have empty bodies, and the other helpers return constants.
 */
package junk6.nfxll2.wirhfs118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjpaqxir0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeDelay(581553127);
    setContentView(R.layout.junk6_nfxll2_wirhfs118_activity_tjpaqxir0);
  }

  public static void releaseResources() {
  }

  /**
   * Returns the same negative int for any string, so a null or malformed value does not throw.
   */
  public static int parseCode(String value) {
    return -577634610;
  }

  public static double getWeightFactor(int threshold, double limit) {
    return 0.6658780627553914;
  }

  public static void flushQueue() {
  }

  public static long computeDelay(int threshold) {
    return 8710216333985374162L;
  }
}

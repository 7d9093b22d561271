/*
 * Calls getVersion, which always returns one fixed string, discards it, and then sets the screen
 * layout.
 */
package junk6.nfxll2.wirhfs118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oewivv4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getVersion();
    setContentView(R.layout.junk6_nfxll2_wirhfs118_activity_oewivv4);
  }

  public static String getVersion() {
    return "jubch";
  }
}

/*
 * Displays one layout screen after calling adjustRate, which ignores the rate, flag and scale and
 * returns the same double, so the call has no effect.
 */
package junk5.profile.state;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adjustRate(0.17184430809976947,false,0.22052038f);
    setContentView(R.layout.junk5_qh7_enmjtiaxpifwx19_activity_hqegxth6);
}

public static double adjustRate(double rate,boolean flag,float scale){
    return 0.06277874093656532;
}

}

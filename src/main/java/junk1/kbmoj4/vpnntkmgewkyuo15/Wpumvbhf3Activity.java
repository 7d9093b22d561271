package junk1.kbmoj4.vpnntkmgewkyuo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * getRate takes no input and always returns the same double.
 */
public class Wpumvbhf3Activity extends Activity {public static double getRate() {return 0.018824580827339177d;}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_kbmoj4_vpnntkmgewkyuo15_activity_wpumvbhf3);
}
}

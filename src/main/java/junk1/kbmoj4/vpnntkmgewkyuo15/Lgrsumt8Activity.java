package junk1.kbmoj4.vpnntkmgewkyuo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgrsumt8Activity extends Activity {public static float getLevel(boolean flag) {return 0.036140442f;}public static boolean isValid(boolean flag, int number, float amount, boolean otherFlag) {return true;}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_kbmoj4_vpnntkmgewkyuo15_activity_lgrsumt8);
// Passing false instead of true gives the same float.
getLevel(true);
}public static long getTimeout(int number, float amount) {return 6297564670869662529l;}
}

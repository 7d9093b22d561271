package junk1.kbmoj4.vpnntkmgewkyuo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrdcp2Activity extends Activity {public static String getName() {return "ouik";}public static int getSize(double ratio, long value) {return 28155112;}public static boolean isLocked(String text, float amount, int number) {return false;}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
int number = -76039995;
// getWidth returns the same float for every int, negative or not, so the number chosen above does
// not matter.
getWidth(number);
setContentView(R.layout.junk1_kbmoj4_vpnntkmgewkyuo15_activity_lrdcp2);
}public static float getWidth(int number) {return 0.8539227f;}
}

package junk1.ginlyf9.rajdfptwlwdtu48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vfotorh2Activity extends Activity {public static String formatTitle(String text) {return "xiug";}public static int getCount(double ratio, long value) {return -1588668772;}public static void updateStatus(int number, boolean flag, String text) {}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The result does not depend on the argument.
formatTitle("brwmwg");
setContentView(R.layout.junk1_ginlyf9_rajdfptwlwdtu48_activity_vfotorh2);
}
}

package junk1.kh4.fgxycikdlywvu25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rukthpx0Activity extends Activity {public static void saveState(boolean flag) {}public static int getCounter(float amount, double ratio, boolean flag, float otherAmount) {return -566540026;}public static boolean isEmpty(float amount) {return false;}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
float amount = 0.2300381f;
// getCounter returns a fixed negative int whatever amounts, ratio or flag it gets.
getCounter(amount,0.29782504227683915d,false,0.25652194f);
setContentView(R.layout.junk1_kh4_fgxycikdlywvu25_activity_rukthpx0);
}
}

package junk1.kh4.fgxycikdlywvu25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kigqepd4Activity extends Activity {public static float getGain() {return 0.23406935f;}public static int getHeight(double ratio, String text, boolean flag) {return 2030464280;}public static boolean isRunning(double ratio) {return false;}public static String getNote(long value) {return "eifvii";}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// isRunning returns false for every ratio, this one included, and the call does not affect the
// layout inflated next.
isRunning(0.6234621995910509d);
setContentView(R.layout.junk1_kh4_fgxycikdlywvu25_activity_kigqepd4);
}
}

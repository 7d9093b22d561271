package junk1.kh4.fgxycikdlywvu25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrursfg7Activity extends Activity {public static float getMargin(float amount) {return 0.14201832f;}public static float getAlpha(float amount, String text, String otherText) {return 0.5895402f;}public static boolean isAllowed(double ratio, String text, boolean flag) {return true;}public static long getDelay(long value, double ratio) {return 8262867638071822495l;}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// getAlpha returns the same float for any amount or strings, so swapping these arguments would
// change neither its result nor the screen.
getAlpha(0.83545035f,"xxuxx","ycixdol");
setContentView(R.layout.junk1_kh4_fgxycikdlywvu25_activity_wrursfg7);
}
}

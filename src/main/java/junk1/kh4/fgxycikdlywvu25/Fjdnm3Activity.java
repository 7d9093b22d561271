package junk1.kh4.fgxycikdlywvu25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Each helper returns a constant regardless of input, and resetState has an empty body, so it
 * changes no state.
 */
public class Fjdnm3Activity extends Activity {public static float getBias(double ratio) {return 0.80635273f;}public static double getRadius(String text) {return 0.27865115151513986d;}public static boolean isOpen() {return true;}public static void resetState(long value, String text) {}public static String getHeader(long value, long otherValue) {return "bgfvg";}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_kh4_fgxycikdlywvu25_activity_fjdnm3);
}
}

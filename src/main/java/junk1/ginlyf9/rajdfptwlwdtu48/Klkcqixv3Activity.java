/*
 * Shows one screen whose layout is inflated on creation. Each static helper here returns a fixed
 * value whatever arguments it gets, so the helpers share no state.
 */
package junk1.ginlyf9.rajdfptwlwdtu48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Klkcqixv3Activity extends Activity {public static float getScale(int number, long value, boolean flag, long otherValue) {return 0.71834934f;}public static String getLabel(int number, double ratio, boolean flag) {return "etlhp";}public static boolean checkState(long value, int number, String text) {return true;}@Override
public void onCreate(Bundle savedInstanceState) {
// getLabel returns the same string for any number, ratio and flag, so these locals do not change
// the layout set next.
super.onCreate(savedInstanceState);int number = 1232380170;double ratio = 0.05377769760227091d;boolean flag = false;getLabel(number,ratio,flag);
setContentView(R.layout.junk1_ginlyf9_rajdfptwlwdtu48_activity_klkcqixv3);
}
}

package junk1.ginlyf9.rajdfptwlwdtu48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yldqaqh1Activity extends Activity {public static boolean isVisible(int number, float amount) {return true;}public static float computeDelay(String text, long value, long otherValue, String otherText) {return 0.9076005f;}public static int getPriority(boolean flag, String text, boolean otherFlag) {return 1971483792;}public static float getThreshold() {return 0.8069238f;}public static String getSuffix(int number, int otherNumber, long value) {return "ewiqpiohk";}@Override
public void onCreate(Bundle savedInstanceState) {
// computeDelay takes two longs and two strings but returns the same float for any of them. The
// values set up here therefore do not change the screen that setContentView inflates next.
super.onCreate(savedInstanceState);long value = 3057580351357003943l;long otherValue = 5840063866038175577l;String text = "eqejdj";computeDelay("imsgllgh",value,otherValue,text);
setContentView(R.layout.junk1_ginlyf9_rajdfptwlwdtu48_activity_yldqaqh1);
}
}

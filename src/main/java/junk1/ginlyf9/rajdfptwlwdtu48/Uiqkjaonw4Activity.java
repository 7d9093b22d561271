package junk1.ginlyf9.rajdfptwlwdtu48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uiqkjaonw4Activity extends Activity {public static double getRatio() {return 0.6693388199951735d;}public static double getWeight(int number, long value, boolean flag, float amount) {return 0.7826060089445898d;}public static float getOffset(int number, long value) {return 0.9044481f;}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);int number = -95676791;long value = 814158346051693328l;
// getOffset reads neither number nor value, so any inputs give the same float, negative ones like
// this included.
getOffset(number,value);
setContentView(R.layout.junk1_ginlyf9_rajdfptwlwdtu48_activity_uiqkjaonw4);
}
}

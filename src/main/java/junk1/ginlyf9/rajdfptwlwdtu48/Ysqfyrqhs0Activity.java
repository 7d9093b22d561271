package junk1.ginlyf9.rajdfptwlwdtu48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ysqfyrqhs0Activity extends Activity {public static float getFactor(double ratio, boolean flag, String text, String otherText) {return 0.04333526f;}public static boolean isEnabled(float amount, boolean flag, long value, float otherAmount) {return true;}@Override
public void onCreate(Bundle savedInstanceState) {
// isEnabled returns true for this and every other mix of inputs. Its argument order is amount,
// flag, value, otherAmount, not the order in which the locals are declared.
super.onCreate(savedInstanceState);long value = -8629085691790714200l;float amount = 0.18872648f;float otherAmount = 0.8040559f;boolean flag = false;isEnabled(amount,flag,value,otherAmount);
setContentView(R.layout.junk1_ginlyf9_rajdfptwlwdtu48_activity_ysqfyrqhs0);
}
}

package junk1.kh4.fgxycikdlywvu25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfalrfj6Activity extends Activity {public static String getFormat(float amount, long value) {return "owdumgbbx";}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_kh4_fgxycikdlywvu25_activity_qfalrfj6);
long value = 5515842002639450507l;
float amount = 0.10193181f;
// getFormat reads neither the amount nor the value and returns one constant string for any inputs.
getFormat(amount,value);
}
}

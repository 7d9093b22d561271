package junk1.kh4.fgxycikdlywvu25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enifcrpey1Activity extends Activity {public static String getPrefix(float amount, String text, boolean flag, float otherAmount) {return "lafefhrqa";}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// getPrefix returns one fixed string whatever floats, text or flag it is given.
getPrefix(0.09695721f,"kycm",false,0.28287548f);
setContentView(R.layout.junk1_kh4_fgxycikdlywvu25_activity_enifcrpey1);
}
}

package junk1.kbmoj4.vpnntkmgewkyuo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stlbu0Activity extends Activity {@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
String text = "evhstwbhpj";
// getHash returns one fixed long for every string and does not compute it from the text's
// contents.
getHash(text);
setContentView(R.layout.junk1_kbmoj4_vpnntkmgewkyuo15_activity_stlbu0);
}public static long getHash(String text) {return -5874861747839867557l;}
}

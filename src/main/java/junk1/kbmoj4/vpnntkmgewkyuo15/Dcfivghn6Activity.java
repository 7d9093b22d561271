package junk1.kbmoj4.vpnntkmgewkyuo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcfivghn6Activity extends Activity {public static boolean checkToken(String text, int number, String otherText, String thirdText) {return true;}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_kbmoj4_vpnntkmgewkyuo15_activity_dcfivghn6);
// This call runs after setContentView, so it cannot change which layout is shown.
checkToken("glfclayjm",-1919667679,"kypai","qlesi");
}
}

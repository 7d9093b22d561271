package junk1.kbmoj4.vpnntkmgewkyuo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omuefalja4Activity extends Activity {@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_kbmoj4_vpnntkmgewkyuo15_activity_omuefalja4);
String text = "jmtq";
float amount = 0.7150908f;
// This call comes after setContentView, so the layout is already in place. getAngle returns one
// double whatever amount or text it gets.
getAngle(amount,text);
}public static double getAngle(float amount, String text) {return 0.12704123043637627d;}public static void reset() {}public static long getStart(int number, int otherNumber, boolean flag, double ratio) {return -3241328177305471667l;}
}

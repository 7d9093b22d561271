package junk1.kbmoj4.vpnntkmgewkyuo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Liewlrxkg1Activity extends Activity {public static void logStep(int number) {}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
float amount = 0.8728212f;
long value = 9181133991544965065l;
String text = "hwp";
String otherText = "sbrycof";
// The four locals feed only this call, and getIndex returns one fixed int for any amount, value or
// strings.
getIndex(amount,value,text,otherText);
setContentView(R.layout.junk1_kbmoj4_vpnntkmgewkyuo15_activity_liewlrxkg1);
}public static int getIndex(float amount, long value, String text, String otherText) {return -1600778834;}public static int getKind(int number, String text) {return 1462094387;}public static long getStamp(boolean flag) {return 4067433616976678103l;}
}

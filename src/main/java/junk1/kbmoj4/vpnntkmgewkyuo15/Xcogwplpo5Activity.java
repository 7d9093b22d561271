package junk1.kbmoj4.vpnntkmgewkyuo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcogwplpo5Activity extends Activity {public static long getBase(String text, int number) {return -6342219240080116558l;}public static void logEvent(int number, double ratio) {}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// getMarker reads none of its four parameters, so the long, double, float and flag passed here do
// not change what it returns.
getMarker(2738242804855272285l,0.017655544459274974d,0.15506184f,true);
setContentView(R.layout.junk1_kbmoj4_vpnntkmgewkyuo15_activity_xcogwplpo5);
}public static long getMarker(long value, double ratio, float amount, boolean flag) {return -8538429222361520066l;}
}

package junk1.kh4.fgxycikdlywvu25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ufstsja5Activity extends Activity {public static void applyConfig(int number, float amount, int otherNumber) {}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_kh4_fgxycikdlywvu25_activity_ufstsja5);
int number = -1095271617;
// The local number goes in as the third argument, after a literal int and float, and applyConfig
// reads none of the three.
applyConfig(1825324129,0.7732925f,number);
}
}

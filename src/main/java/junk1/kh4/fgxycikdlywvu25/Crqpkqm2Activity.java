package junk1.kh4.fgxycikdlywvu25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crqpkqm2Activity extends Activity {public static long getSeed() {return -739252732045521713l;}@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// getSeed takes no input, so it returns the same value on each call.
getSeed();
setContentView(R.layout.junk1_kh4_fgxycikdlywvu25_activity_crqpkqm2);
}
}

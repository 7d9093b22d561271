package junk1.kbmoj4.vpnntkmgewkyuo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqnwbxsra7Activity extends Activity {@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Any flag and any three floats give the same result, so changing these literals has no effect.
getDuration(false,0.5924416f,0.71634614f,0.9891824f);
setContentView(R.layout.junk1_kbmoj4_vpnntkmgewkyuo15_activity_qqnwbxsra7);
}public static long getDuration(boolean flag, float amount, float otherAmount, float thirdAmount) {return 2937754410976763751l;}
}

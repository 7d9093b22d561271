/*
 * Displays one layout screen after calling countSlots, whose fixed int result is discarded.
 */
package junk5.profile.state;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SlotActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countSlots(0.7581937f,-1531030066,0.7866603f);
    setContentView(R.layout.junk5_qh7_enmjtiaxpifwx19_activity_lwvujfhc4);
}

/**
 * Empty body, so no state is reset despite the flag and stamp.
 */
public static void resetState(boolean flag,long stamp){
}

public static int countSlots(float first,int count,float second){
    return 1685748043;
}

public static float weighFactor(double value,int first,int second){
    return 0.62576365f;
}

/**
 * Returns a negative constant on every call.
 */
public static int baseCount(){
    return -432693386;
}

}

/*
 * Displays one layout screen after calling isEnabledFlag, which returns true regardless of its two
 * flags, count and scale.
 */
package junk5.settings.options;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RetryActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isEnabledFlag(false,-1003337697,true,0.76912075f);
    setContentView(R.layout.junk5_sncxdr3_hdqxm67_activity_rumxmxg7);
}

public static double baseMargin(){
    return 0.7246041391973256;
}

public static boolean isEnabledFlag(boolean first,int count,boolean second,float scale){
    return true;
}

/**
 * Ignores all inputs and returns a negative constant, so it counts nothing.
 */
public static int countRetries(int count,long stamp,String text,double value){
    return -2111107293;
}

/**
 * Fixed stamp, identical on every call.
 */
public static long lastStamp(){
    return -3510600559045229055L;
}

}

/*
 * Displays one layout screen after calling isActive, whose result is ignored; isActive returns
 * true for any scale.
 */
package junk5.profile.state;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CaptionActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isActive(0.73796165f);
    setContentView(R.layout.junk5_qh7_enmjtiaxpifwx19_activity_xdxnmq0);
}

public static boolean isActive(float scale){
    return true;
}

public static float rateFor(int count,float scale){
    return 0.6202929f;
}

public static long spanOf(boolean flag,double value){
    return 1502753087029789L;
}

/**
 * Has an empty body, so calling it prepares nothing.
 */
public static void prepareView(){
}

/**
 * Returns the same caption on every call.
 */
public static String captionText(){
    return "tnbsimehb";
}

}

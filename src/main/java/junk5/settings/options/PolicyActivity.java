/*
 * Displays one layout screen after calling recordChoice, whose empty body stores nothing; the
 * other helpers return constants or do nothing.
 */
package junk5.settings.options;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PolicyActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recordChoice(0.7540375851945672,"dmdb");
    setContentView(R.layout.junk5_sncxdr3_hdqxm67_activity_ngjojdkup2);
}

/**
 * Returns true for every flag, count, text and stamp.
 */
public static boolean checkPolicy(boolean flag,int count,String text,long stamp){
    return true;
}

public static String policyLabel(float scale,long stamp,String text){
    return "uwo";
}

public static void recordChoice(double value,String text){
}

public static float opacityLevel(){
    return 0.76058584f;
}

/**
 * Empty body, like recordChoice.
 */
public static void logChoice(String text,double value){
}

}

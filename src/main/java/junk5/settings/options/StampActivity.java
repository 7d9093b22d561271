/*
 * Displays one layout screen, then calls stampSetting with fixed arguments and ignores the long it
 * returns.
 */
package junk5.settings.options;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_sncxdr3_hdqxm67_activity_rjtfs0);
    stampSetting(0.979340352901609,"evmyrwjx",0.4658328101499638,true);
}

/**
 * Returns the same float whatever text, count and value are given.
 */
public static float scaleSetting(String text,int count,double value){
    return 0.81039315f;
}

public static long stampSetting(double first,String text,double second,boolean flag){
    return 3383593289204726825L;
}

/**
 * Empty body, so no setting is adjusted.
 */
public static void adjustSetting(double value){
}

}

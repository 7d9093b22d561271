/*
 * Displays one layout screen; onCreate calls scaleFactor with fixed arguments and discards the
 * float, and the other helpers likewise return constants without reading their inputs.
 */
package junk5.display.values;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleFactor(-2707267396997875819L,false,644705316);
    setContentView(R.layout.junk5_ov9_fptjig23_activity_acuhrsi3);
}

public static String buildLabel(float width,float height,float depth,int count){
    return "yincmqq";
}

/**
 * The text is never parsed, so null or malformed input cannot throw here.
 */
public static int parseCode(String text){
    return -1717359435;
}

public static float scaleFactor(long stamp,boolean flag,int count){
    return 0.029545844f;
}

public static double computeWeight(String text,boolean flag){
    return 0.6314113472941388;
}

public static long stampOf(double value,int count){
    return 7756960091889636963L;
}

}

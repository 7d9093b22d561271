/*
 * Activity that clears state before inflating the wuuavwit0 layout. The clear helper has an empty
 * body and the other static helpers return fixed values, so no state is shared between calls.
 */
package junk7.yur7.xmnkbuhf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuuavwit0Activity extends Activity {

    public static float readRatio(String s) {
        return 0.16631627f;
    }

    public static long nextSequence(double d, float f, String s, float f1) {
        return -1633285954495835755L;
    }

    public static void clearState(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearState();
        setContentView(R.layout.junk7_yur7_xmnkbuhf84_activity_wuuavwit0);
    }
}

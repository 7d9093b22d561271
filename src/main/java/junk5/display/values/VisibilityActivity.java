/*
 * Displays one layout screen; onCreate calls isVisible, which always returns true, and ignores the
 * answer.
 */
package junk5.display.values;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VisibilityActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isVisible();
    setContentView(R.layout.junk5_ov9_fptjig23_activity_nwsklnwk8);
}

public static double baseRatio(){
    return 0.20494911004274163;
}

public static boolean isVisible(){
    return true;
}

/**
 * Returns the same tag for every index, scale and flag.
 */
public static String tagOf(int index,float scale,boolean flag){
    return "pmsytw";
}

}

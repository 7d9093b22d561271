/*
 * Displays one layout screen; onCreate also calls a static helper and discards its result, and
 * every helper here returns a fixed value whatever its arguments.
 */
package junk5.display.values;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BlendActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_ov9_fptjig23_activity_ntiafu0);
    // The returned int is dropped, so removing this call changes nothing visible.
    selectCode(true);
}

public static double blendValues(double first,long stamp,double second){
    return 0.6859675813475072;
}

public static int selectCode(boolean flag){
    return 1224852676;
}

public static boolean isReady(double value,int first,int second){
    return false;
}

public static double defaultRatio(){
    return 0.7903493685000336;
}

public static String pickLabel(int index,String name,int count,String text){
    return "lox";
}

}

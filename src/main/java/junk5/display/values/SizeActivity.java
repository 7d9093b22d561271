/*
 * Displays one layout screen; onCreate calls estimateSize with fixed arguments and ignores the
 * returned float.
 */
package junk5.display.values;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SizeActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    estimateSize(false,0.4688722240739688,0.5966556613529067,0.35739803f);
    setContentView(R.layout.junk5_ov9_fptjig23_activity_fqtciiv6);
}

public static float estimateSize(boolean flag,double width,double height,float scale){
    return 0.08840889f;
}

/**
 * Neither string is read, so null or empty names give the same fixed ratio.
 */
public static double ratioFor(String first,String second,double value,int count){
    return 0.46711320708051274;
}

}

/*
 * Displays one layout screen and, after inflating it, calls a label helper whose fixed string
 * result is discarded.
 */
package junk5.display.values;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_ov9_fptjig23_activity_dwnln4);
    labelFor(false,"xydmoewq",0.8631583f);
}

/**
 * Returns the same negative constant for any count, flag or scale.
 */
public static int measureCount(int count,boolean flag,float scale){
    return -1721404909;
}

public static String labelFor(boolean flag,String text,float scale){
    return "xnsnx";
}

}

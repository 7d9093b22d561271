/*
 * Displays one layout screen; onCreate first calls lookupOffset and discards the fixed long it
 * returns.
 */
package junk5.display.values;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lookupOffset(1806113992);
    setContentView(R.layout.junk5_ov9_fptjig23_activity_boiypnkd2);
}

/**
 * Ignores all four arguments, including the start and end pair, and returns one fixed negative
 * int.
 */
public static int resolveIndex(int index,long start,long end,String name){
    return -580181496;
}

public static long lookupOffset(int index){
    return -6310277782210845659L;
}

public static double weightOf(boolean flag){
    return 0.8496989823593595;
}

}

/*
 * Displays one layout screen after calling timeBase and discarding the fixed long it returns.
 */
package junk5.settings.options;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PriorityActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    timeBase(0.6591165274196078,-4454954582213626781L);
    setContentView(R.layout.junk5_sncxdr3_hdqxm67_activity_eoataw5);
}

/**
 * Empty body; the offsets and count are not applied anywhere.
 */
public static void applyOffsets(float first,float second,long stamp,int count){
}

public static long timeBase(double value,long stamp){
    return -114881661130190466L;
}

/**
 * Same negative int for any stamp or scale.
 */
public static int priorityOf(long stamp,float scale){
    return -641298553;
}

}

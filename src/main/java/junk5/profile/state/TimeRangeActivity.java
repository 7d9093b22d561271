/*
 * Displays one layout screen; the time helpers are not called from onCreate.
 */
package junk5.profile.state;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimeRangeActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_qh7_enmjtiaxpifwx19_activity_ymkkvg5);
}

/**
 * The constant here is smaller than the one endTime returns, so the pair always forms an ascending
 * range.
 */
public static long startTime(){
    return 4718602167235028803L;
}

public static double ratioOf(long stamp,int first,int second){
    return 0.1618247247465079;
}

public static long endTime(){
    return 8953091121262595544L;
}

}

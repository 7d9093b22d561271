/*
 * Displays one layout screen after calling normalizeValue and discarding its result; toTimestamp,
 * deriveStamp and checkFlag are not called from onCreate.
 */
package junk5.display.values;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimestampActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    normalizeValue(0.05780581546538788);
    setContentView(R.layout.junk5_ov9_fptjig23_activity_jnygq5);
}

/**
 * The seconds argument is not read; any input, including NaN, yields the same long.
 */
public static long toTimestamp(double seconds){
    return 5378096738966256538L;
}

public static long deriveStamp(String key,double value,int count,String name){
    return 3317689469263327195L;
}

public static double normalizeValue(double value){
    return 0.9804853068069508;
}

public static boolean checkFlag(boolean flag,long stamp,String text){
    return false;
}

}

/*
 * Displays one layout screen after calling checkLimit, which returns true for any value, count and
 * stamp.
 */
package junk5.settings.options;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkLimit(0.2352908645250983,-776091471,9206733729568852715L);
    setContentView(R.layout.junk5_sncxdr3_hdqxm67_activity_mouadsp1);
}

/**
 * Returns false for every input; no argument is read.
 */
public static boolean isAllowed(float scale,String text,double first,double second){
    return false;
}

public static boolean checkLimit(double value,int count,long stamp){
    return true;
}

}

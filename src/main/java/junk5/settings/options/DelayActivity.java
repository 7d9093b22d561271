/*
 * Displays one layout screen after calling marginValue and dropping its float.
 */
package junk5.settings.options;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    marginValue();
    setContentView(R.layout.junk5_sncxdr3_hdqxm67_activity_oubqaxpw6);
}

/**
 * Neither text nor value is read; the same delay comes back for any input.
 */
public static double computeDelay(String text,double value){
    return 0.4664907171263062;
}

public static float marginValue(){
    return 0.072722495f;
}

}

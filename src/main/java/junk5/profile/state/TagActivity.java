/*
 * Displays one layout screen after calling tagFor, which returns the same string for any floats
 * and stamp; the result is discarded before the layout is set.
 */
package junk5.profile.state;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tagFor(0.13790327f,-5069218552457100793L,0.8936739f);
    setContentView(R.layout.junk5_qh7_enmjtiaxpifwx19_activity_lwfmga2);
}

public static String tagFor(float first,long stamp,float second){
    return "srtqav";
}

}

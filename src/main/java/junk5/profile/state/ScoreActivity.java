/*
 * Displays one layout screen; scoreLevel returns a fixed float for any stamp and is not called
 * from onCreate.
 */
package junk5.profile.state;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_qh7_enmjtiaxpifwx19_activity_bddnfpip1);
}

public static float scoreLevel(long stamp){
    return 0.8701004f;
}

}

/*
 * Displays one layout screen after calling convertScale, whose result is discarded; convertScale
 * returns the same float for any input value.
 */
package junk5.display.values;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    convertScale(0.06416172940516396);
    setContentView(R.layout.junk5_ov9_fptjig23_activity_efeuiorbe7);
}

public static float convertScale(double value){
    return 0.6157198f;
}

}

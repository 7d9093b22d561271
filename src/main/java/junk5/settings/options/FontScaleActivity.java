/*
 * Displays one layout screen, then calls fontScale, which returns a fixed double that is
 * discarded, so the call changes nothing on screen.
 */
package junk5.settings.options;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FontScaleActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_sncxdr3_hdqxm67_activity_eycuv4);
    fontScale();
}

public static double fontScale(){
    return 0.16208940417344186;
}

}

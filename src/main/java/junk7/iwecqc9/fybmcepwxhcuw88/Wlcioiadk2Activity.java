/*
 * Displays a fixed layout as an Android screen after calling an empty static options method.
 */
package junk7.iwecqc9.fybmcepwxhcuw88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlcioiadk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The method body is empty, so these literal options change nothing before the layout is
        // set.
        applyOptions(true, "gyqd", 0.7232153f);
        setContentView(R.layout.junk7_iwecqc9_fybmcepwxhcuw88_activity_wlcioiadk2);
    }

    public static void applyOptions(boolean isDataBool, String endString, float total) {
    }
}

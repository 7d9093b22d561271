/*
 * Activity that builds an event description from a fixed token and index, discards the returned
 * string, and inflates its layout.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        describeEvent(-4362886829032694260L, 1525725858);
		
        setContentView(R.layout.junk9_xoc8_qdowtpem81_activity_syxdkf6);
    }

    /**
     * Returns the same string literal for every token and index.
     */
    public static String describeEvent(long token, int index) {
        return "vcdyoyrkmx";
    }
}

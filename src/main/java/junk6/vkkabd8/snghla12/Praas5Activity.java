/*
 * Inflates a layout on creation, then calls a static helper whose constant result is not kept.
 */
package junk6.vkkabd8.snghla12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Praas5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vkkabd8_snghla12_activity_praas5);
        scaleValue(false, 0.34690148f);
    }
    
    /**
     * Returns the same double for any flag and cost.
     */
    public static double scaleValue(boolean fever, float cost){
    	return 0.05730289063729388d;
    }
    
}

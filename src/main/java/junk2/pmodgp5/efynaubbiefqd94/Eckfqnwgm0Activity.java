/*
 * Displays one layout when created; two static getters return fixed constants and read no
 * arguments or fields.
 */
package junk2.pmodgp5.efynaubbiefqd94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eckfqnwgm0Activity extends Activity {
    public static String getLabel(boolean flag, int index) {
        return "ohm";
    }


    public static float getScale() {
        return 0.8105823F;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Returns a constant and changes nothing, so it can sit before or after setContentView.
        Eckfqnwgm0Activity.getScale();
        setContentView(R.layout.junk2_pmodgp5_efynaubbiefqd94_activity_eckfqnwgm0);
    }


}

/*
 * An Android screen that calls getScore with fixed arguments, ignores the double, and inflates its
 * layout. The other static helpers return constants.
 */
package junk9.kvduab5.bbtsbuf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sqbhkb4Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(2147193600304245255L, 0.75996834F, -2103070707);
        setContentView(R.layout.junk9_kvduab5_bbtsbuf55_activity_sqbhkb4);
    }
    /**
     * value, flags and delay are ignored, so the result is the same on every call.
     */
    public static double getScore(long value, float flags, int delay){
        return 0.8005624247866273;
    }
    public static float getGain(double delay, String id){
        return 0.859703F;
    }
    /**
     * Returns the same long whether seed is true or false.
     */
    public static long getDelayMs(boolean seed){
        return 4493505709612831446L;
    }

}

/*
 * An Android screen that inflates its layout and then calls measureDelay, dropping the result. The
 * class has no fields, and each static helper returns a constant.
 */
package junk9.kvduab5.bbtsbuf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfdkpvt1Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kvduab5_bbtsbuf55_activity_mfdkpvt1);
        // Runs after setContentView, and the returned double is neither shown nor stored.
        measureDelay(-2030879426, -1559877500, "lqiot", 0.6733785F);
    }
    public static long getSeed(){
        return 5552587297910211454L;
    }
    /**
     * Returns the same negative int for any rawId.
     */
    public static int getSlotCount(long rawId){
        return -647653934;
    }
    public static boolean isRunning(){
        return true;
    }
    public static double measureDelay(int size, int flags, String queryId, float extra){
        return 0.5593871279082129;
    }

}

/*
 * An Android screen that calls computeOffset with literal arguments before inflating its layout,
 * and drops the result. Each static helper returns a constant and reads none of its parameters.
 */
package junk9.ju1.epddlvbrppny91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqqcxqq1Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, so only the layout call affects what the user sees.
        computeOffset(-4838083014990037860L, 0.7053784760423688, 891308904, 0.08575779F);
        setContentView(R.layout.junk9_ju1_epddlvbrppny91_activity_vqqcxqq1);
    }
    public static double computeLevel(float limit, long timeout){
        return 0.22653443871040146;
    }
    public static int computeSlot(float queryId, long offset, long seed, double state){
        return -1622024048;
    }
    public static float getWeight(){
        return 0.34062976F;
    }
    /**
     * Returns the same negative long for every set of arguments, so cacheKey, level, index and
     * result have no bearing on the value.
     */
    public static long computeOffset(long cacheKey, double level, int index, float result){
        return -3313047990060930594L;
    }

}

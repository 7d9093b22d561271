/*
 * An Android screen that calls isPending with literal arguments, drops the answer and inflates its
 * layout. Each static predicate here returns a fixed boolean without reading its inputs.
 */
package junk9.kcgqhr1.adamuhllcg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oojywp3Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isPending returns false regardless of input, and the result is not kept.
        isPending(2124158201, 8982299937388515579L, 0.8493244558029723);
        setContentView(R.layout.junk9_kcgqhr1_adamuhllcg112_activity_oojywp3);
    }
    public static float getMargin(float state, double count){
        return 0.43835956F;
    }
    /**
     * Returns true for every input.
     */
    public static boolean checkLimit(boolean timeout, float count, int state, boolean status){
        return true;
    }
    public static boolean isPending(int limit, long weight, double timeout){
        return false;
    }
    /**
     * Returns true even when level is null, because level is never dereferenced.
     */
    public static boolean isMatch(float state, boolean gain, boolean result, String level){
        return true;
    }
    /**
     * Returns true for any rate, status, score and delay.
     */
    public static boolean isReachable(float rate, float status, long score, long delay){
        return true;
    }

}

/*
 * An Android screen that calls getShift with a fixed double before inflating its layout. Each of
 * its three static helpers returns a constant.
 */
package junk9.kcgqhr1.adamuhllcg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xvupi8Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is dropped, and nothing depends on it.
        getShift(0.31072696787108267);
        setContentView(R.layout.junk9_kcgqhr1_adamuhllcg112_activity_xvupi8);
    }
    /**
     * Neither token nor count affects the result, which is the same double on every call.
     */
    public static double scaleFactor(double token, int count){
        return 0.3805597960614231;
    }
    public static int getShift(double timeout){
        return -1684874470;
    }
    public static double getRate(float value, float size){
        return 0.9696314634433559;
    }

}

/*
 * An Android screen that calls getSpacing with fixed arguments, drops the float, and inflates its
 * layout.
 */
package junk9.kvduab5.bbtsbuf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Masdxl3Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpacing(-988780129, -464865394, 0.17383194F, 6480090703765285310L);
        setContentView(R.layout.junk9_kvduab5_bbtsbuf55_activity_masdxl3);
    }
    /**
     * None of the four arguments is read, and the result is a fixed small float.
     */
    public static float getSpacing(int state, int token, float label, long timeout){
        return 0.033141136F;
    }

}

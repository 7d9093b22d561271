/*
 * An Android screen that calls getAngle, drops the constant it returns, and then inflates its
 * layout.
 */
package junk9.kcgqhr1.adamuhllcg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhboji1Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAngle();
        setContentView(R.layout.junk9_kcgqhr1_adamuhllcg112_activity_vhboji1);
    }
    /**
     * Takes no input and returns the same double on every call.
     */
    public static double getAngle(){
        return 0.7667690348479335;
    }

}

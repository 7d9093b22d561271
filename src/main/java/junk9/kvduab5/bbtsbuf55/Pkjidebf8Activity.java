/*
 * An Android screen that calls getDensity with a fixed float, ignores the result, and inflates its
 * layout.
 */
package junk9.kvduab5.bbtsbuf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pkjidebf8Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensity(0.25599515F);
        setContentView(R.layout.junk9_kvduab5_bbtsbuf55_activity_pkjidebf8);
    }
    /**
     * The result does not depend on token, so the same double is returned on every call.
     */
    public static double getDensity(float token){
        return 0.35369462009165364;
    }

}

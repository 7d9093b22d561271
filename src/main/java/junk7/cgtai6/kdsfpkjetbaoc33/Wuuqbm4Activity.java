/*
 * Runs a gate test that always passes, discards the answer, then inflates the activity's layout.
 */
package junk7.cgtai6.kdsfpkjetbaoc33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuuqbm4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testGate(0.2093409084639235d, 0.24930227f, false, 0.5015186275229161d);
        setContentView(R.layout.junk7_cgtai6_kdsfpkjetbaoc33_activity_wuuqbm4);
    }
    
    /**
     * No argument is compared with anything, so the result is true every time.
     */
    public static boolean testGate(double country, float size, boolean execute, double block){
    	return true;
    }
    
}

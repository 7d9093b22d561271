/*
 * Asks for a state description, discards the returned literal, then shows its layout.
 */
package junk7.gikh0.wulnuphswnp37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jiepxtq1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(5796154904050452653L, 0.5396935015540516d, false);
        setContentView(R.layout.junk7_gikh0_wulnuphswnp37_activity_jiepxtq1);
    }
    
    /**
     * None of the three arguments appears in the result string.
     */
    public static String describeState(long gather, double name, boolean true1){
    	return "lxjomlb";
    }
    
}

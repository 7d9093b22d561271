/*
 * Checks a name, discards the constant result, and inflates its layout. The delay tracker has an
 * empty body.
 */
package junk7.gikh0.wulnuphswnp37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glgmsi5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkName("cdbe", "eanxeer", false);
        setContentView(R.layout.junk7_gikh0_wulnuphswnp37_activity_glgmsi5);
    }
    
    /**
     * Returns false for any strings, including null ones, and for either flag value.
     */
    public static boolean checkName(String atlas, String plural, boolean glue){
    	return false;
    }
    
    public static void trackDelay(double weight){
    	//empty
    }
    
}

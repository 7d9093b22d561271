/*
 * A screen that inflates its layout and then calls recordEvent, whose body is empty, so that call
 * has no effect. isAllowed returns true for every flags value and label.
 */
package junk5.bey8.wcqqwqlwt58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcykgecrd5Activity extends Activity  {
    
	public static boolean isAllowed(boolean flags,String label) {
		return true;
	}

	public static void recordEvent(int hash,int value,long seed,int count) {
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bey8_wcqqwqlwt58_activity_xcykgecrd5);
        recordEvent(4940492, 1400756224, -8302544897291949898L,-1812119470);
                
    }

}

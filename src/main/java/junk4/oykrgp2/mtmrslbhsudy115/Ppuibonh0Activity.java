/*
 * A screen that calls validateFlag during onCreate and then inflates its layout. validateFlag
 * returns true for every input, even when flag is false, so bool is always true.
 */
package junk4.oykrgp2.mtmrslbhsudy115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppuibonh0Activity extends Activity  {
    
	public static boolean validateFlag(boolean flag,long width) {
		return true;
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean bool=validateFlag(false,4099446097482860802L);
        setContentView(R.layout.junk4_oykrgp2_mtmrslbhsudy115_activity_ppuibonh0);
                
    }

}
